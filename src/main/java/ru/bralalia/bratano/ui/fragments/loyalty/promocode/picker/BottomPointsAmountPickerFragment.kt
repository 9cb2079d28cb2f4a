/*
 * Shows a bottom sheet where the user picks a points amount on a drum picker and confirms it with
 * a buy button. The fragment is the passive side of a presenter pair. Clicks, lifecycle calls and
 * the sheet reaching the hidden state go to a presenter, which is built lazily from the service id
 * in the arguments. The presenter drives the screen through the view methods: show fills the
 * picker, showProgress switches to loading, and showLoyaltyPromocode, close and back navigate. The
 * presenter starts in onActivityCreated and stops in onDestroyView, before the base class tears
 * the view down.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.promocode.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible

import com.google.android.material.bottomsheet.BottomSheetBehavior

import ru.bralalia.bratano.R
import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.ui.fragments.base.BottomFragment
import ru.bralalia.bratano.ui.fragments.base.DefaultBottomSheetCallback
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyPromocode
import ru.bralalia.bratano.ui.fragments.loyalty.model.referral.LoyaltyReferralModel
import ru.bralalia.bratano.ui.fragments.loyalty.promocode.BottomLoyaltyPromocodeFragment
import ru.bralalia.bratano.ui.fragments.utils.open
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.views.drums.DrumSinglePickerView

class BottomPointsAmountPickerFragment : BottomFragment(), BottomPointsAmountPickerView {

    /**
     * Lazy, so the arguments are read on first use rather than at construction; a missing id
     * becomes an empty string.
     */
    private val presenter: BottomPointsAmountPickerPresenter by lazy {
        BottomPointsAmountPickerPresenter(this, getServiceId())
    }

    private val tvTitle: TextView by bindView(R.id.tvTitle)
    private val vClose: View by bindView(R.id.vClose)
    private val tvDescription: TextView by bindView(R.id.tvDescription)
    private val vBuyPromocode: View by bindView(R.id.vBuyPromocode)
    private val vProgress: View by bindView(R.id.vProgress)
    /**
     * The items are typed as LoyaltyPromocode, so the selected item is handed to the presenter
     * unchanged.
     */
    private val vPointsAmountPicker: DrumSinglePickerView<LoyaltyPromocode> by bindView(R.id.dspvPointsAmountPicker)

    private fun getServiceId(): String = arguments?.getString(ARG_SERVICE_ID) ?: ""

    companion object {

        const val ARG_SERVICE_ID = "ARG_SERVICE_ID"
        const val TAG = "BottomPointsAmountPickerFragment"

        @JvmStatic
        fun newInstance(
            serviceId: String
        ): BottomPointsAmountPickerFragment = BottomPointsAmountPickerFragment()
            .apply {
                // The service id is kept in the arguments bundle, so getServiceId can still read
                // it after the fragment is recreated.
                arguments = Bundle().apply {
                    putString(ARG_SERVICE_ID, serviceId)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = addContentView(
        super.onCreateView(inflater, container, savedInstanceState),
        inflater.inflate(
            R.layout.fragment_points_amount_picker_bottom,
            container,
            false
        )
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vClose.setOnClickListener { presenter.onCloseClick() }
        vBuyPromocode.setOnClickListener {
            val selectedItem = vPointsAmountPicker.getSelectedItem()
            // If nothing is selected, the click is ignored.
            if (selectedItem != null) {
                presenter.onLoyaltyPromoPicked(selectedItem)
            }
        }

        setExpandContentEnabled(true)
        collapse()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // By this point the click listeners from onViewCreated are already attached.
        presenter.onCreate()
    }

    override fun onDestroyView() {
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun close() {
        hide()
    }

    /**
     * Leaves the loading state: the progress is hidden, and the description, the picker and the
     * re-enabled buy button are shown again.
     */
    override fun show(model: BottomPointsAmountPickerPresentModel) {
        vProgress.isVisible = false
        tvDescription.isVisible = true
        tvDescription.text = model.description
        vPointsAmountPicker.isVisible = true
        vBuyPromocode.isEnabled = true
        vBuyPromocode.isVisible = true

        tvTitle.text = getString(R.string.points)
        tvDescription.text = model.description
        vPointsAmountPicker.setData(model.pickerItems)
    }

    override fun showProgress(collapsed: Boolean) {
        tvDescription.isVisible = false
        // Expanded sheet keeps the picker's space so the layout height doesn't jump
        vPointsAmountPicker.visibility = if (collapsed) View.GONE else View.INVISIBLE
        vBuyPromocode.visibility = if (collapsed) View.GONE else View.INVISIBLE
        // The button is disabled as well as hidden, so it cannot fire again while loading.
        vBuyPromocode.isEnabled = false

        // For example, collapsed=true shows the print-the-promo-code title, and collapsed=false
        // keeps the points title.
        tvTitle.text = getString(if (collapsed) R.string.print_the_promo_code else R.string.points)

        vProgress.isVisible = true
    }

    override fun showLoyaltyPromocode(loyaltyReferral: LoyaltyReferralModel) {
        // Opens the promo code sheet for the same service over the activity's content container
        // and passes it the referral model.
        BottomLoyaltyPromocodeFragment.newInstance(getServiceId())
            .apply { this.loyaltyReferral = loyaltyReferral }
            .open(activity?.supportFragmentManager, android.R.id.content, TAG)
    }

    override fun getBottomSheetCallback(): BottomSheetBehavior.BottomSheetCallback {
        return object : DefaultBottomSheetCallback(this, shadowView) {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The hidden state goes only to the presenter and skips the default callback
                // handling; every other state keeps the default handling.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    presenter.onViewHiding()
                } else {
                    super.onStateChanged(bottomSheet, newState)
                }
            }
        }
    }

    override fun back() {
        // Goes through onBackPressed, so the go-back analytics event is logged just as for a
        // hardware back press.
        onBackPressed()
    }

    override fun onBackPressed() {
        analytic.goBack()
        super.onBackPressed()
    }

    override fun getAnalytic(): Analytic = Analytic(Analytic.Screen.LOYALTY_PROMO)
}
