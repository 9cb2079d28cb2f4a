/*
 * Shows a referral card inside a BottomFragment and renders whatever ReferralPresenter pushes
 * through the ReferralView callbacks. The consultation and doctor-type ids come from the
 * arguments, and the consultation id is the only one passed to the presenter. In onViewCreated the
 * clicks are wired and presenter.onCreate starts loading; onDestroyView calls presenter.onDestroy
 * before the base teardown. Both ids are also sent with the analytics events for showing the
 * screen and tapping send.
 */
package ru.bralalia.bratano.ui.fragments.referral

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import com.google.android.material.snackbar.Snackbar

import ru.bralalia.bratano.R
import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent
import ru.bralalia.bratano.ui.activities.referral.ReferralDetailsActivity
import ru.bralalia.bratano.ui.fragments.base.BottomFragment
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.views.CustomSnackbar

class ChatReferralFragment : BottomFragment(), ReferralView {

    companion object {

        const val TAG = "ChatReferralFragment"

        /**
         * Argument keys, written only by newInstance.
         */
        private const val ARG_CONSULTATION_ID = "ARG_CONSULTATION_ID"
        private const val ARG_DOCTOR_TYPE_ID = "ARG_DOCTOR_TYPE_ID"

        @JvmStatic
        fun newInstance(consultationId: Long, doctorTypeId: Long): ChatReferralFragment {
            val fragment = ChatReferralFragment()
            val args = Bundle()
            args.putLong(ARG_CONSULTATION_ID, consultationId)
            args.putLong(ARG_DOCTOR_TYPE_ID, doctorTypeId)
            fragment.arguments = args
            return fragment
        }

    }

    private val vClose: View by bindView(R.id.vClose)
    private val tvTitle: TextView by bindView(R.id.tvTitle)
    private val tvCode: TextView by bindView(R.id.tvCode)
    private val tvContent: TextView by bindView(R.id.tvContent)
    private val vDetails: View by bindView(R.id.vDetails)
    private val tvSend: TextView by bindView(R.id.tvSend)

    private val vLoading: View by bindView(R.id.vLoading)
    private val vContent: View by bindView(R.id.vContent)

    /**
     * Falls back to 0L when the fragment has no arguments; Bundle.getLong also returns 0 for a
     * missing key.
     */
    private val consultationId: Long
        get() = arguments?.getLong(ARG_CONSULTATION_ID) ?: 0L

    private val doctorTypeId: Long
        get() = arguments?.getLong(ARG_DOCTOR_TYPE_ID) ?: 0L

    /**
     * Lazy, so the presenter is built on first use, after newInstance has set the arguments it
     * reads.
     */
    private val presenter: ReferralPresenter by lazy {
        ReferralPresenter(this, consultationId)
    }

    /**
     * Kept so that a new error dismisses the previous snackbar instead of stacking another one on
     * top.
     */
    private var snackbarError: Snackbar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The cast assumes the base fragment returns a ViewGroup; the referral layout is inflated
        // without attaching and then handed to addContentView.
        val view = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup
        return addContentView(view, inflater.inflate(R.layout.fragment_referral_chat, view, false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vClose.setOnClickListener { hide() }
        vDetails.setOnClickListener { presenter.onDetailsClick() }
        tvSend.setOnClickListener {
            MasterAnalytics.getInstance().referralTelemedSend(consultationId, doctorTypeId)
            presenter.onSendClick()
        }
        setExpandContentEnabled(true)
        collapse()
        // Placed last because onCreate calls showLoading right away, so the bound views and
        // listeners must already exist.
        presenter.onCreate()
    }

    override fun onDestroyView() {
        // Runs before super so the request is disposed and the bus is released while the view
        // still exists.
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun onShow() {
        super.onShow()
        MasterAnalytics.getInstance().showScreen(Analytic.Screen.REFERRAL_TELEMED, AnalyticEvent().consultationId(consultationId).doctorTypeId(doctorTypeId))
    }

    override fun showLoading() {
        vContent.visibility = View.GONE
        vLoading.visibility = View.VISIBLE
    }

    /**
     * Swaps the loading panel for content and calls collapse again after the texts change.
     */
    override fun show(model: ReferralPresentModel) {
        vLoading.visibility = View.GONE
        vContent.visibility = View.VISIBLE

        tvTitle.text = model.title
        tvCode.text = model.code
        tvContent.text = model.content
        tvSend.text = model.button

        collapse()
    }

    override fun showShare(message: String) {
        activity?.let {
            val intent = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, message)

            // Checks for a handler first, because startActivity with no app for text/plain sends
            // would throw ActivityNotFoundException.
            if (it.packageManager.resolveActivity(intent, 0) != null) {
                it.startActivity(intent)
            } else {
                Toast.makeText(it, it.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
            }

        }
    }

    override fun showDetails(text: String) {
        ReferralDetailsActivity.launch(activity, text)
    }

    override fun showUnknownError() {
        snackbarError?.dismiss()
        snackbarError = CustomSnackbar.make(view!!, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG)
        snackbarError?.show()
    }

}
