/*
 * Shows a bottom sheet with a referral promo code, its description and a button, and forwards each
 * click to BottomLoyaltyPromocodePresenter, which calls back through BottomLoyaltyPromocodeView.
 * The caller creates it with newInstance(serviceId) and must then assign loyaltyReferral before
 * onActivityCreated runs. The presenter is built lazily from that referral and the service id.
 * Closing, hiding and a missing referral all end the flow by finishing the host activity.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.promocode

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import ru.bralalia.bratano.R
import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.ui.fragments.base.BottomFragment
import ru.bralalia.bratano.ui.fragments.loyalty.model.referral.LoyaltyReferralModel
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.utils.IntentUtil

class BottomLoyaltyPromocodeFragment : BottomFragment(), BottomLoyaltyPromocodeView {
    /**
     * Must be set before onActivityCreated; if it is still null then, the host activity is
     * finished and the presenter is not started.
     */
    var loyaltyReferral: LoyaltyReferralModel? = null

    private val vClose: View by bindView(R.id.vClose)

    private val tvDescription: TextView by bindView(R.id.tvDescription)

    private val tvPromocode: TextView by bindView(R.id.tvPromocode)

    private val vPromocodeArea: View by bindView(R.id.vPromocodeArea)

    private val tvOk: TextView by bindView(R.id.tvOk)

    /**
     * Built on first use, which throws if loyaltyReferral is null. This is why onActivityCreated
     * and onDestroyView check the referral before they touch the presenter.
     */
    private val presenter: BottomLoyaltyPromocodePresenter by lazy {
        BottomLoyaltyPromocodePresenter(this, this.loyaltyReferral!!, this.serviceId)
    }

    companion object {
        @JvmField
        val TAG = "BottomLoyaltyPromocodeFragment"

        private val ARG_SERVICE_ID = "ARG_SERVICE_ID"
        @JvmField
        val LOYALTY_PARTNER_START_TAG = "LoyaltyPartnerFragment"
        @JvmStatic
        fun newInstance(serviceId: String): BottomLoyaltyPromocodeFragment {
            val fragment = BottomLoyaltyPromocodeFragment()
            val args = Bundle()
            args.putString(ARG_SERVICE_ID, serviceId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Read from the arguments each time it is accessed, and falls back to an empty string when
     * there are no arguments or the key is missing.
     */
    private val serviceId: String
        get() {
            val args = arguments
            return if (null != args) {
                args.getString(ARG_SERVICE_ID, "") ?: ""
            } else ""
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without attaching, then handed to addContentView together with the base view;
        // its result becomes the fragment's view.
        val contentLayout: View = inflater.inflate(R.layout.fragment_loyalty_promocode_bottom, container, false)
        return addContentView(view, contentLayout)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vClose.setOnClickListener { presenter.onCloseClick() }
        // The promo code text and its surrounding area both copy the code, so a tap on either one
        // has the same effect.
        vPromocodeArea.setOnClickListener { presenter.onPromocodeAreaClick() }
        tvPromocode.setOnClickListener { presenter.onPromocodeAreaClick() }
        tvOk.setOnClickListener { presenter.onOkClick() }

        setExpandContentEnabled(true)
        collapse()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (loyaltyReferral == null) {
            finishBonusPointsFlow()
            return
        }
        presenter.onCreate()
    }

    override fun onDestroyView() {
        // Uses the same null check as onActivityCreated, so a missing referral never triggers the
        // lazy presenter's non-null assertion.
        if (loyaltyReferral != null) presenter.onDestroy()
        super.onDestroyView()
    }

    override fun finishBonusPointsFlow() {
        activity?.finish()
    }

    override fun show(model: BottomLoyaltyPromocodePresentModel) {
        tvPromocode.text = model.promocode
        tvDescription.text = model.description
        tvOk.text = model.buttonText
    }

    override fun copyPromocode(promocode: String) {
        // Returns without copying when the fragment has no activity.
        val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) ?: return
        if (clipboard is ClipboardManager) {
            val clipData = ClipData.newPlainText(getString(R.string.doc_plus_promo_code), promocode)
            // The toast is shown before the clip is set; the clip label comes from a string
            // resource.
            Toast.makeText(context, getString(R.string.promo_code_copied), Toast.LENGTH_SHORT).show()
            clipboard.setPrimaryClip(clipData)
        }
    }

    /**
     * Hiding ends the whole flow the same way closing does.
     */
    override fun hide() {
        finishBonusPointsFlow()
    }

    override fun followLink(link: String) {
        IntentUtil.openForView(link, context)
    }

    override fun getAnalytic(): Analytic = Analytic(Analytic.Screen.LOYALTY_PROMO_SUCCESS)

    override fun onBackPressed() {
        // Logs the back event with this fragment's analytic screen and the service id before the
        // default back handling runs.
        MasterAnalytics.getInstance().goBack(analytic.screen, serviceId)
        super.onBackPressed()
    }
}
