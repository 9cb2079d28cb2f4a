/*
 * Shows one loyalty partner's coupon screen: a header image, a title, text, a partner link and a
 * points-exchange button, with the content in a bottom sheet whose collapsed height is set once
 * the image request ends. Clicks go to a presenter built lazily from the partner id in the
 * arguments. The presenter calls back through PartnerCouponView methods such as showLoading, show,
 * followLink and the picker and dialog openers. Click listeners are wired in onViewCreated, the
 * presenter is attached and started in onActivityCreated, and onDestroy is called in
 * onDestroyView.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.partner.coupon

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar

import ru.bralalia.bratano.R
import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.analytics.v3.UserDid
import ru.bralalia.bratano.base.OnItemClickListener
import ru.bralalia.bratano.settings.glide.GlideApp
import ru.bralalia.bratano.ui.dialogs.BasicDialogFragment
import ru.bralalia.bratano.ui.fragments.base.AbsFragment
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyPartnerButtonPopupModel
import ru.bralalia.bratano.ui.fragments.loyalty.promocode.picker.BottomPointsAmountPickerFragment
import ru.bralalia.bratano.ui.fragments.menu.MenuItemInfo
import ru.bralalia.bratano.ui.fragments.utils.open
import ru.bralalia.bratano.ui.utils.hideKeyboard
import ru.bralalia.bratano.ui.utils.compatColor
import ru.bralalia.bratano.ui.utils.bindView
import ru.bratano.tools.android.view.gone
import ru.bratano.tools.android.view.visible
import ru.bralalia.bratano.ui.utils.elevation.ToolbarElevationFactory
import ru.bralalia.bratano.ui.views.CustomSnackbar
import ru.bralalia.bratano.utils.IntentUtil

class PartnerCouponFragment : AbsFragment(), PartnerCouponView {

    companion object {
        const val TAG = "LoyaltyPartnerFragment"

        private const val ARG_PARTNER_ID = "ARG_PARTNER_ID"

        /**
         * Ids for the two menu items of the not-enough-points dialog; onItemClick treats any
         * action other than ACTION_EARN_POINTS as the OK choice.
         */
        private const val ACTION_EARN_POINTS = 0
        private const val ACTION_OK = 1

        /**
         * The partner id travels in the arguments bundle, so it is still there when the fragment
         * is recreated; partnerId reads it back under the same key.
         */
        @JvmStatic
        fun newInstance(partnerId: String): PartnerCouponFragment {
            val fragment = PartnerCouponFragment()
            fragment.arguments = Bundle().apply {
                putString(ARG_PARTNER_ID, partnerId)
            }
            return fragment
        }
    }

    /**
     * Holds the error snackbar currently shown, so the next showError or hideError can dismiss it;
     * null until the first error.
     */
    private var snackbarError: Snackbar? = null

    private val ivImage by bindView<ImageView>(R.id.ivImage)
    private val ivBack by bindView<ImageView>(R.id.ivBack)
    private val tvMainTitle by bindView<TextView>(R.id.tvMainTitle)
    private val vContentAppbar by bindView<AppBarLayout>(R.id.vContentAppbar)
    private val tvContentTitle by bindView<TextView>(R.id.tvContentTitle)
    private val tvContentText by bindView<TextView>(R.id.tvContentText)
    private val nsvContent by bindView<NestedScrollView>(R.id.nsvContent)
    private val vContent by bindView<View>(R.id.vContent)
    private val tvPartnerLink by bindView<TextView>(R.id.tvPartnerLink)
    private val vPointsExchange by bindView<View>(R.id.vPointsExchange)
    private val tvPointsExchange by bindView<TextView>(R.id.tvPointsExchange)
    private val vProgress by bindView<View>(R.id.vProgress)

    /**
     * Built on first use, after newInstance has set the arguments; the same instance serves every
     * view this fragment creates.
     */
    private val presenter: PartnerCouponPresenter by lazy {
        PartnerCouponPresenter(this, partnerId)
    }

    /**
     * Gives an empty string when the arguments or the key are missing, so the presenter never
     * receives null.
     */
    private val partnerId: String
        get() = arguments?.getString(ARG_PARTNER_ID) ?: ""

    /**
     * Resolved from the context on every read rather than cached, so it must only be read while
     * the fragment is attached.
     */
    @get:ColorInt
    private val greyishBrownColor: Int
        get() = context.compatColor(R.color.greyish_brown)

    @get:ColorInt
    private val whiteColor: Int
        get() = context.compatColor(R.color.white)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_partner_coupon, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ivBack.setOnClickListener { presenter.onBackClick() }
        tvPartnerLink.setOnClickListener { presenter.onPartnerLinkClick() }
        tvPointsExchange.setOnClickListener { presenter.onPointsExchangeClick() }

        ToolbarElevationFactory.create(vContentAppbar, nsvContent, 8)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        hideKeyboard()
        // onDestroyView detaches the view from the presenter, so each new view is attached again.
        presenter.attachView(this)
        presenter.onCreate()
    }

    override fun onDestroyView() {
        presenter.onDestroy()
        super.onDestroyView()
    }

    /**
     * Loading hides the content and the exchange button behind the progress view; show reverses
     * all three.
     */
    override fun showLoading() {
        vContent.gone()
        vProgress.visible()
        vPointsExchange.gone()
    }

    override fun show(model: PartnerCouponPresentModel) {
        vContent.visible()
        vProgress.gone()
        vPointsExchange.visible()

        tvMainTitle.text = model.toolbarTitle
        // isDark picks the toolbar's look; for example, true gives a greyish-brown title and back
        // arrow, false gives white ones.
        tvMainTitle.setTextColor(if (model.isDark) greyishBrownColor else whiteColor)
        ivBack.setImageResource(if (model.isDark) R.drawable.ic_back_arrow_greyish_brown else R.drawable.ic_back_white)
        tvContentTitle.text = model.contentTitle
        tvContentText.text = model.contentText
        tvPartnerLink.text = model.partnerLink
        tvPointsExchange.text = model.buttonTitle
        // The peek height is computed in both callbacks, so the sheet collapses whether the image
        // loads or fails.
        GlideApp.with(ivImage)
                .load(model.imageUrl)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        calculateAndShowPeekView()
                        // Returning false leaves Glide to handle the failure on the target as
                        // usual.
                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        ivImage.setImageDrawable(resource)
                        calculateAndShowPeekView()

                        // Returning true tells Glide the resource is already handled, which is why
                        // the drawable is set on the line above.
                        return true
                    }

                })
                .into(ivImage)
    }

    // Collapsed bottom sheet fills the root container below the toolbar, plus the shadow
    private fun calculateAndShowPeekView() {
        // Measures the toolbar at the root view's exact width with unbounded height to get its
        // measuredHeight; with a root container of 1920, a toolbar measuring 168 and a shadow of
        // 16, the peek height is 1920 - 168 + 16 = 1768.
        view!!.findViewById<FrameLayout>(R.id.toolbarLayout).measure(View.MeasureSpec.makeMeasureSpec(view!!.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val bottomSheetBehavior = BottomSheetBehavior.from(view!!.findViewById<LinearLayout>(R.id.vCard))
        bottomSheetBehavior.peekHeight = view!!.findViewById<CoordinatorLayout>(R.id.vgRootContainer).height - view!!.findViewById<FrameLayout>(R.id.toolbarLayout).measuredHeight + view!!.findViewById<View>(R.id.viewShadow).height
        // Setting the state after the new peek height makes the sheet settle at that height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun close() {
        // Closing reuses the fragment's own back handling instead of removing itself.
        onBackPressed()
    }

    override fun followLink(link: String) {
        IntentUtil.openForView(link, context)
    }

    override fun showPointsAmountPickerFragment(partnerId: String) {
        // Looks for a picker under the same tag, so repeated clicks don't open a second one; it
        // also opens only while transactions are allowed.
        val fragment = activity?.supportFragmentManager?.findFragmentByTag("BottomPointsAmountPickerFragment")
        if (fragment == null && isTransactionAllowed) {
            BottomPointsAmountPickerFragment
                    .newInstance(partnerId)
                    .open(
                            activity,
                            android.R.id.content,
                            "BottomPointsAmountPickerFragment"
                    )
        }
    }

    override fun showNotEnoughPointsDialog(popup: LoyaltyPartnerButtonPopupModel) {
        if (isTransactionAllowed) {
            // Logs the not-enough-points screen each time the dialog is about to be shown.
            MasterAnalytics.getInstance().showScreen(Analytic.Screen.LOYALTY_PARTNER_NOT_ENOUGH)
            val dialog = BasicDialogFragment.newInstance(
                    popup.title,
                    popup.description
            )
            dialog.addMenuItem(
                    MenuItemInfo(ACTION_EARN_POINTS)
                            .text(popup.button.title)
            )
            dialog.addMenuItem(
                    MenuItemInfo(ACTION_OK)
                            .text(getString(R.string.good))
            )
            dialog.onItemClickListener = object : OnItemClickListener<MenuItemInfo> {
                override fun onItemClick(item: MenuItemInfo) {
                    // The earn-points item logs the button and opens the popup's link, and every
                    // other item logs GO_OK; both dismiss with state loss allowed, so a click
                    // arriving after state is saved does not throw.
                    if (item.action == ACTION_EARN_POINTS) {
                        MasterAnalytics.getInstance().goButton(Analytic.Screen.LOYALTY_PARTNER_NOT_ENOUGH, popup.button.link, partnerId)
                        IntentUtil.openForView(popup.button.link, context)
                    } else {
                        MasterAnalytics.getInstance().event(Analytic.Screen.LOYALTY_PARTNER_NOT_ENOUGH, UserDid.GO_OK, productId = partnerId)
                    }

                    dialog.dismissAllowingStateLoss()
                }
            }
            // The dialog is shown only while an activity is attached.
            activity?.let { dialog.show(it.supportFragmentManager, "BasicDialogFragment_TAG") }
        }
    }

    /**
     * Dismisses any earlier snackbar first, so only one error from this fragment is on screen;
     * with no view nothing is shown, and the field still holds the dismissed one.
     */
    private fun showError(errorMessage: String) {
        hideError()
        view?.let {
            snackbarError = CustomSnackbar.make(it, errorMessage, Snackbar.LENGTH_INDEFINITE)
            snackbarError?.show()
        }
    }

    /**
     * Safe to call with no error showing, because the field is null or already dismissed.
     */
    override fun hideError() {
        snackbarError?.dismiss()
    }

    override fun showUnknownError() {
        showError(getString(R.string.something_went_wrong))
    }

    /**
     * Identifies this fragment to analytics as the loyalty partner screen, separate from the
     * not-enough-points screen logged by the dialog.
     */
    override fun getAnalytic(): Analytic {
        return Analytic(Analytic.Screen.LOYALTY_PARTNER)
    }

}
