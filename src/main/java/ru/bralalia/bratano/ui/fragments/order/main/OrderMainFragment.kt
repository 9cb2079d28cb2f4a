/*
 * Hosts the multi-step checkout screen: a list of step items, a toolbar, a cost summary and a
 * next-step button, all driven by OrderMainPresenter through the OrderMainView callbacks. User
 * actions (back, next, price tap, item taps) go to the presenter, and the presenter answers by
 * calling show(), the loading and error methods, or one of the show* methods that open a
 * sub-screen. Most sub-screens are added over android.R.id.content in the activity's fragment
 * manager and report back through callbacks that usually ask the presenter to reload via
 * onDataChanged. Only the price breakdown sits in this fragment's child manager, which is the one
 * the back handling inspects.
 */
package ru.bralalia.bratano.ui.fragments.order.main

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import ru.bralalia.bratano.R
import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent
import ru.bralalia.bratano.data.present.chat.smart.drum.DrumPresentModel
import ru.bralalia.bratano.ui.activities.telemed.WebViewFragment
import ru.bralalia.bratano.ui.fragments.address.AddAddressFragment
import ru.bralalia.bratano.ui.fragments.base.AbsFragment
import ru.bralalia.bratano.ui.fragments.booking.doctor.dateselection.OrderDoctorSelectDateFragment
import ru.bralalia.bratano.ui.fragments.doctor.selection.SelectDoctorFragment
import ru.bralalia.bratano.ui.fragments.medcard.creation.AddMedcardFragment
import ru.bralalia.bratano.ui.fragments.order.comment.AddCommentFragment
import ru.bralalia.bratano.ui.fragments.order.main.bonus.BottomSingleDrumPickerFragment
import ru.bralalia.bratano.ui.fragments.order.main.finish.OrderFinishFragment
import ru.bralalia.bratano.ui.fragments.order.main.price.PriceDescriptionFragment
import ru.bralalia.bratano.ui.fragments.order.main.slot.DoubleTimeSlotPickerFragment
import ru.bralalia.bratano.ui.fragments.order.promo.AddPromoFragment
import ru.bralalia.bratano.ui.fragments.order.surge.SingleTimeSlotPickerFragment
import ru.bralalia.bratano.ui.fragments.popup.OrderConfirmationPopup
import ru.bralalia.bratano.ui.fragments.popup.customizable.CustomizablePopupFragment
import ru.bralalia.bratano.ui.fragments.utils.open
import ru.bralalia.bratano.ui.utils.bindView
import ru.bratano.tools.android.view.canScrollLower
import ru.bralalia.bratano.ui.utils.compatColor
import ru.bratano.tools.android.view.gone
import ru.bratano.tools.android.view.goneIf
import ru.bratano.tools.android.view.invisibleIf
import ru.bralalia.bratano.ui.utils.toColor
import ru.bralalia.bratano.ui.utils.DimensionsConverter
import ru.bralalia.bratano.ui.utils.elevation.RecyclerViewToolbarElevationDelegate
import ru.bralalia.bratano.ui.views.CustomSnackbar
import ru.bralalia.bratano.ui.views.utils.VerticalBottomMarginPredicatedItemDecoration
import ru.bralalia.bratano.ui.views.utils.recycler.PaddingPredicateItemDecoration
import ru.bralalia.bratano.utils.IntentUtil

class OrderMainFragment : AbsFragment(), OrderMainView {

    companion object {

        const val TAG = "OrderMainFragment"

        /**
         * When onActivityResult receives this request code, the presenter is asked to reload its
         * data.
         */
        private const val REQUEST_CODE_CREATE_CARD = 100

        private const val ARG_SPECIALIZATION_ID = "ARG_SPECIALIZATION_ID"
        private const val ARG_CHECKOUT_TYPE = "ARG_CHECKOUT_TYPE"
        private const val ARG_PROMO = "ARG_PROMO"

        @JvmStatic
        @JvmOverloads
        fun newInstance(specializationId: Int, checkoutType: CheckoutType, promo: String? = null) = OrderMainFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_SPECIALIZATION_ID, specializationId)
                putInt(ARG_CHECKOUT_TYPE, checkoutType.ordinal)
                promo?.let { putString(ARG_PROMO, it) }
            }
        }

    }

    private val ivBack by bindView<View>(R.id.ivBack)
    private val vAppbar by bindView<View>(R.id.vAppbar)
    private val tvToolbarTitle by bindView<TextView>(R.id.tvToolbarTitle)
    private val tvToolbarSubtitle by bindView<TextView>(R.id.tvToolbarSubtitle)
    private val rvItems by bindView<RecyclerView>(R.id.rvItems)
    private val tvCostTitle by bindView<TextView>(R.id.tvCostTitle)
    private val tvCost by bindView<TextView>(R.id.tvCost)
    private val tvFurther by bindView<TextView>(R.id.vFurther)
    private val vContentShadow by bindView<View>(R.id.vContentShadow)
    private val vProgress by bindView<View>(R.id.vProgress)
    private val vFullProgress by bindView<View>(R.id.vFullProgress)
    private val vCostContainer by bindView<View>(R.id.vCostContainer)
    private val vPriceMore by bindView<View>(R.id.vPriceMore)

    private val adapter = OrderMainAdapter()

    /**
     * Lazy creation reads the arguments when the presenter is first used. The bound reference
     * assigned to adapter.onItemClick in onViewCreated is that first use, so the presenter exists
     * before onActivityCreated calls onCreate.
     */
    private val presenter by lazy {
        OrderMainPresenter(this, specializationId, checkoutType, preselectedPromo)
    }

    /**
     * Holds the currently shown error so the next error or hideError can dismiss it first. It is
     * null when CustomSnackbar.make returned null.
     */
    private var snackbarError: Snackbar? = null
    /**
     * Kept so onDestroyView can detach the listener it added to rvItems.
     */
    private var contentLayoutChangeListener: View.OnLayoutChangeListener? = null
    /**
     * Set only by close(). Once set, back presses with no child screen open skip the presenter and
     * go straight to the base class.
     */
    private var closeTriggered = false

    /**
     * Falls back to -1 when there are no arguments or the key is missing.
     */
    private val specializationId: Int
        get() = arguments?.getInt(ARG_SPECIALIZATION_ID, -1) ?: -1

    private val preselectedPromo: String?
        get() = arguments?.getString(ARG_PROMO)

    /**
     * With no arguments this yields ORDER. If arguments exist but the key is absent, getInt
     * returns 0, which selects the first CheckoutType constant.
     */
    private val checkoutType: CheckoutType
        get() = arguments?.getInt(ARG_CHECKOUT_TYPE)?.let { CheckoutType.values()[it] } ?: CheckoutType.ORDER

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_order, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Besides the toolbar elevation handling done by the base delegate, each scroll also
        // refreshes the bottom content shadow.
        object : RecyclerViewToolbarElevationDelegate(vAppbar, rvItems, 6) {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateContentShadow()

                super.onScrolled(recyclerView, dx, dy)
            }
        }

        rvItems.also {
            // If the list is already laid out with no layout pending, no layout change may fire,
            // so the shadow is computed right away.
            if (ViewCompat.isLaidOut(it) && !it.isLayoutRequested) {
                updateContentShadow()
            }
        }.also { recyclerView ->
            val onLayoutChangeListener = object : View.OnLayoutChangeListener {

                override fun onLayoutChange(v: View,
                                            left: Int, top: Int, right: Int, bottom: Int,
                                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) =
                        updateContentShadow()
            }.also {
                recyclerView.addOnLayoutChangeListener(it)
            }

            contentLayoutChangeListener = onLayoutChangeListener
        }

        ivBack.setOnClickListener {
            activity?.onBackPressed()
        }

        tvFurther.setOnClickListener {
            presenter.onNextClick()
        }

        vCostContainer.setOnClickListener {
            presenter.onPriceDescriptionsClick(isPriceDescriptionsShowing)
        }

        adapter.onItemClick = presenter::onItemClick

        rvItems.also {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(activity)
            // Both decorations use a 16dp size and ask the adapter, by position, whether an item
            // gets padding or a bottom margin.
            it.addItemDecoration(PaddingPredicateItemDecoration(DimensionsConverter.convertDpToPixel(16F, activity), adapter::isItemPositionNeedsPadding))
            it.addItemDecoration(VerticalBottomMarginPredicatedItemDecoration(DimensionsConverter.convertDpToPixel(16F, activity), adapter::isItemPositionNeedsBottomMargin))

            it.isNestedScrollingEnabled = false
            // With no item animator, data changes are not animated item by item. The only
            // animation is the layout animation that show() replays.
            it.itemAnimator = null
            it.layoutAnimation = AnimationUtils.loadLayoutAnimation(activity, R.anim.anim_layout_order_fade_in)
        }

        // Certificate activation sets its own title, hides the cost block and relabels the button.
        // show() later overwrites the title, the button text and the cost visibility from the
        // model.
        when (checkoutType) {
            CheckoutType.CERTIFICATE -> {
                tvToolbarTitle.text = getString(R.string.certificate_activation)
                vCostContainer.gone()
                tvFurther.text = getString(R.string.activate)
            }

            else ->
                Unit
        }
    }

    /**
     * The shadow is made invisible whenever the list cannot scroll further down, so it only hints
     * at content below the fold.
     */
    private fun updateContentShadow() = vContentShadow.invisibleIf(!rvItems.canScrollLower())

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        presenter.onCreate()
    }

    override fun onDestroyView() {
        // The presenter is torn down before the layout listener is removed and before the base
        // class destroys the view.
        presenter.onDestroy()

        contentLayoutChangeListener?.let {
            rvItems.removeOnLayoutChangeListener(it)
        }

        super.onDestroyView()
    }

    override fun showLoading() {
        vProgress.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        vProgress.visibility = View.GONE
    }

    /**
     * Unlike showLoading, which shows vProgress without touching the list, this hides the list
     * entirely behind the full-screen progress until show() is called.
     */
    override fun showContentLoading() {
        rvItems.visibility = View.GONE
        vFullProgress.visibility = View.VISIBLE
    }

    /**
     * Always leaves the full-screen progress state and shows the list, so one call ends a
     * showContentLoading.
     */
    override fun show(model: StepPresentModel, animate: Boolean) {
        vFullProgress.visibility = View.GONE
        rvItems.visibility = View.VISIBLE

        tvToolbarTitle.text = model.header.title
        // Empty or whitespace-only header texts remove their views from the layout rather than
        // leaving blank space.
        tvToolbarTitle.goneIf(model.header.title.isBlank())
        tvToolbarSubtitle.text = model.header.subtitle
        tvToolbarSubtitle.goneIf(model.header.subtitle.isBlank())

        model.price.let {
            tvCostTitle.text = it.title
            tvCost.text = it.total

            // The cost block is hidden only when both the title and the total are blank. If either
            // has text, it stays visible.
            vCostContainer.goneIf(it.title.isBlank() && it.total.isBlank())

            vPriceMore.goneIf(!it.showMore)
        }

        tvFurther.isEnabled = model.nextStepButton.enabled
        tvFurther.text = model.nextStepButton.title
        // An enabled button is tinted with the model's color, with dodger_blue passed to toColor
        // as the fallback. A disabled button always uses white_two, whatever the model color is.
        ViewCompat.setBackgroundTintList(tvFurther, ColorStateList.valueOf(
                if (model.nextStepButton.enabled) {
                    model.nextStepButton.color.toColor(activity.compatColor(R.color.dodger_blue))
                } else {
                    activity.compatColor(R.color.white_two)
                }))

        adapter.setData(model.items)

        // An animated update scrolls back to the top and replays the fade-in layout animation over
        // the new items.
        if (animate) {
            rvItems.smoothScrollToPosition(0)
            rvItems.scheduleLayoutAnimation()
        }
    }

    override fun showUnknownError() =
            showError(getString(R.string.something_went_wrong), Snackbar.LENGTH_SHORT)

    override fun showNoConnectionError() =
            showError(getString(R.string.you_are_not_connected_to_the_internet), Snackbar.LENGTH_LONG)

    override fun showError(message: String) =
            showError(message, Snackbar.LENGTH_LONG)

    override fun hideError() {
        snackbarError?.dismiss()
    }

    /**
     * Any previous snackbar is dismissed first, so at most one error is visible. view!! means this
     * must only run while the fragment has a view; otherwise it throws.
     */
    private fun showError(message: String, duration: Int) {
        hideError()

        snackbarError = CustomSnackbar.make(view!!, message, duration).apply {
            this?.show()
        }
    }

    /**
     * Returns the fragment named by the top entry of this fragment's child back stack, found by
     * using the entry name as a tag. It is null when the stack is empty or the top entry has no
     * name.
     */
    private val activeChildFragment: Fragment?
        get() = with(childFragmentManager) {
            if (backStackEntryCount == 0) {
                null

            } else {
                getBackStackEntryAt(backStackEntryCount - 1).name?.let { tag ->
                    findFragmentByTag(tag)
                }
            }
        }

    override fun onBackPressed() {
        // An open child screen handles back itself; otherwise the presenter decides until close() was requested
        val activeChildFragment = activeChildFragment
        if (activeChildFragment != null) {
            (activeChildFragment as? AbsFragment)?.onBackPressed()

        } else if (closeTriggered) {
            super.onBackPressed()

        } else {
            presenter.onBackPressed()
        }
    }

    /**
     * Marks the screen as closing, then reuses onBackPressed. The press reaches the base class
     * unless a child screen is still open, in which case that child gets it first.
     */
    override fun close() {
        closeTriggered = true

        onBackPressed()
    }

    override fun closeUntilStartScreen() {
        // Pops every entry of the activity's back stack, the first one included. The fallback to
        // onBackPressed runs only when there is no activity or fragment manager.
        activity?.supportFragmentManager?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE) ?: run {
            onBackPressed()
        }
    }

    /**
     * The same slide-from-bottom animation is used for enter, exit and their pop counterparts, so
     * the screen leaves the way it came in.
     */
    override fun showCreateAddress() {
        activity?.supportFragmentManager?.apply {
            beginTransaction()
                    .setCustomAnimations(
                            R.anim.slide_in_bottom, R.anim.slide_out_bottom,
                            R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                    .add(android.R.id.content, AddAddressFragment.newInstance().apply {
                        // Qualified with this@OrderMainFragment so the call reaches this screen's
                        // presenter from inside the apply block of the new fragment. The event is
                        // recorded with the HOMECARE checkout type whatever checkoutType is.
                        onAddressCreated = {
                            MasterAnalytics.getInstance().checkoutNewAddAddressSuccess(
                                    specializationId, Analytic.CheckoutNewType.HOMECARE)
                            this@OrderMainFragment.presenter.onDataChanged()
                        }
                    }, "AddAddressFragment")
                    .addToBackStack("AddAddressFragment")
                    .commit()
        }
    }

    override fun showCreatePatient() {
        activity?.supportFragmentManager?.apply {
            beginTransaction()
                    .setCustomAnimations(
                            R.anim.slide_in_bottom, R.anim.slide_out_bottom,
                            R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                    .add(android.R.id.content, AddMedcardFragment.newInstance().apply {
                        // After a medcard is created, the success is logged and the presenter
                        // reloads the step data.
                        onMedcardCreatedListener = {
                            MasterAnalytics.getInstance().checkoutNewAddMedcardSuccess(
                                    specializationId, Analytic.CheckoutNewType.HOMECARE)
                            presenter.onDataChanged()
                        }
                    }, "AddMedcardFragment")
                    .addToBackStack("AddMedcardFragment")
                    .commit()
        }
    }

    override fun showSelectDoctor(specializationId: Int) {
        activity?.supportFragmentManager?.apply {
            beginTransaction()
                    .setCustomAnimations(
                            R.anim.slide_in_bottom, R.anim.slide_out_bottom,
                            R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                    .add(android.R.id.content, SelectDoctorFragment.newInstance(specializationId, true).apply {
                        // A slot picked from the doctor list is passed with true as the second
                        // argument, while the slot pickers below pass only the slot.
                        onTimeSlotPickListener = { presenter.onTimeSlotPicked(it, true) }
                    }, "SelectDoctorFragment")
                    .addToBackStack("SelectDoctorFragment")
                    .commit()
        }
    }

    /**
     * The price tap sends this flag to the presenter, so the same tap can open or close the
     * breakdown depending on whether it is already shown.
     */
    private val isPriceDescriptionsShowing
        get() = priceDescriptionFragment != null

    private val priceDescriptionFragment
        get() = childFragmentManager.findFragmentByTag("PriceDescriptionFragment")

    override fun hidePriceDescriptionsDialog() {
        // Closing goes through the child's own onBackPressed, and only if it is an AbsFragment.
        priceDescriptionFragment?.let { it as? AbsFragment }?.onBackPressed()
    }

    override fun showPriceDescriptionsDialog(stepId: String, specializationId: Int, checkoutType: CheckoutType) {
        // Unlike the other sub-screens, the breakdown is placed in this fragment's own container
        // and child manager. The final true argument goes to addTo, and activeChildFragment looks
        // up the child back stack by this tag.
        PriceDescriptionFragment.newInstance(stepId, specializationId, checkoutType).addTo(
                R.id.vPriceDescriptionsContainer, childFragmentManager, "PriceDescriptionFragment",
                FragmentTransaction.TRANSIT_FRAGMENT_OPEN, true)
    }

    override fun showSelectPromo(stepId: String, specializationId: Int, checkoutType: CheckoutType) {
        AddPromoFragment.newInstance(stepId, specializationId, checkoutType).apply {
            onPromocodeAdded = presenter::onDataChanged
        }.also {
            it.open(activity, android.R.id.content, "AddPromoFragment")
        }
    }

    override fun showDateSlotPicker(slots: List<DateSlot>) {
        DoubleTimeSlotPickerFragment.newInstance().apply {
            // The picker gets its slots by copying them into its list before it is opened.
            dateSlots.addAll(slots)
            // A confirmed slot is logged with its id, or an empty string if it has none, and then
            // forwarded to the presenter.
            onTimeSlotPicked = {
                MasterAnalytics.getInstance().checkoutNewChooseTimeSlotConfirmSlot(
                        it.slotId.orEmpty(), specializationId, Analytic.CheckoutNewType.HOMECARE)
                presenter.onTimeSlotPicked(it)
            }
        }.also {
            it.open(activity, android.R.id.content, "DoubleTimeSlotPickerFragment")
        }
    }

    override fun showTimeIntervalPicker() {
        OrderDoctorSelectDateFragment.newInstance().apply {
            onDateSelected = presenter::onDoctorTimeIntervalPicked
        }.also {
            it.open(activity, android.R.id.content, "OrderDoctorSelectDateFragment")
        }
    }

    override fun showCreateComment(preselectedComment: String) {
        AddCommentFragment.newInstance(preselectedComment).apply {
            onCommentApply = presenter::onCommentApply
        }.also {
            it.open(activity, android.R.id.content, "AddCommentFragment")
        }
    }

    override fun showCreateCard(url: String) {
        WebViewFragment.newInstance(url, getString(R.string.new_card)).apply {
            // The web screen reports whether a card was attached. Only a success triggers a
            // reload, in onCardAttached.
            onCardIsAttached = ::onCardAttached
        }.also {
            it.open(activity, android.R.id.content, "WebViewFragment")
        }
    }

    private fun onCardAttached(isSuccess: Boolean) {
        if (isSuccess) {
            presenter.onDataChanged()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_CREATE_CARD) {
            presenter.onDataChanged()
        }
    }

    override fun showSelectDoctorSlots(slots: List<TimeSlot>) {
        SingleTimeSlotPickerFragment.newInstance().apply {
            // The picker's list is cleared before the new slots are added, so it shows exactly the
            // slots passed in.
            items.clear()
            items.addAll(slots)
            onItemPicked = {
                MasterAnalytics.getInstance().checkoutNewChooseTimeSlotConfirmSlot(
                        it.slotId.orEmpty(), specializationId, Analytic.CheckoutNewType.HOMECARE)
                presenter.onTimeSlotPicked(it)
            }
        }.also {
            it.open(activity, android.R.id.content, "SingleTimeSlotPickerFragment")
        }
    }

    override fun showSelectBonusMoney(bonusMoneys: List<DrumPresentModel<Int>>) {
        // The drum picker is typed to Int values, matching the DrumPresentModel<Int> items copied
        // into it. It is tagged with the loyalty screen for analytics.
        BottomSingleDrumPickerFragment.newInstance<Int>(getString(R.string.points), getString(R.string.choose)).apply {
            analyticScreen = Analytic(Analytic.Screen.CHECKOUT_NEW_LOYALTY)
            items.clear()
            items.addAll(bonusMoneys)
            onItemPicked = presenter::onBonusMoneyPicked
        }.also {
            it.open(activity, android.R.id.content, "BottomSingleDrumPickerFragment")
        }
    }

    override fun showDeeplink(deeplink: String) {
        IntentUtil.openForView(deeplink, activity)
    }

    override fun showConfirmationPopup(popup: OrderConfirmationPopup) {
        CustomizablePopupFragment.newInstance(popup).apply {
            onPopupClose = presenter::onConfirmationPopupClose
        }.also {
            // The popup is opened under the same tag string that showFinish uses. Closing it is
            // reported to the presenter.
            it.open(activity, android.R.id.content, "OrderFinishFragment_TAG")
        }
    }

    override fun showFinish(stepId: String, specializationId: Int, checkoutType: CheckoutType) {
        OrderFinishFragment.newInstance(stepId, specializationId, checkoutType).apply {
            // When the finish screen reports completion, the presenter is told through
            // onCachedDataChanged rather than onDataChanged.
            onFinish = presenter::onCachedDataChanged
        }.also {
            it.open(activity, android.R.id.content, "OrderFinishFragment_TAG")
        }
    }

    override fun showScreen() {
        // The screen event uses the CHECKOUT_NEW screen from getAnalytic, with the specialization
        // id and the HOMECARE service type attached.
        MasterAnalytics.getInstance().showScreen(
                analytic.screen, AnalyticEvent()
                .specialization(specializationId)
                .serviceTypeId(Analytic.CheckoutNewType.HOMECARE))
    }

    override fun getAnalytic(): Analytic =
            Analytic(Analytic.Screen.CHECKOUT_NEW)

}
