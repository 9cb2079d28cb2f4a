/*
 * Runs the final booking step of a checkout in a bottom sheet and then shows a success or failure
 * screen. loadData waits 500 ms, reloads the current step from the repository and fetches that
 * step's memos, keeping each memo type's stored watched flag. It saves the memos to Realm, asks
 * the repository for the next step, and passes the result to showOk or showError. While isLoading
 * is true, shadow taps and dragging cannot dismiss the sheet. When the sheet is hidden, it either
 * opens a separate brochure sheet (if openBrochure was used) or calls onFinish once an order was
 * created.
 */
package ru.bralalia.bratano.ui.fragments.order.main.finish

import android.animation.ObjectAnimator
import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.realm.RealmList
import java.util.concurrent.TimeUnit
import retrofit2.HttpException
import ru.bralalia.bratano.R
import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.api.APIService
import ru.bralalia.bratano.api.utils.APIUtils
import ru.bralalia.bratano.cache.realm.mapper.order.memo.OrderMemoJsonToRealmMapper
import ru.bralalia.bratano.cache.realm.order.memo.OrderMemoRealm
import ru.bralalia.bratano.ui.fragments.base.BottomFragment
import ru.bralalia.bratano.ui.fragments.base.DefaultBottomSheetCallback
import ru.bralalia.bratano.ui.fragments.order.brochure.OrderBrochureFragment
import ru.bralalia.bratano.ui.fragments.order.main.CheckoutType
import ru.bralalia.bratano.ui.fragments.order.main.OrderError
import ru.bralalia.bratano.ui.fragments.order.main.OrderStatus
import ru.bralalia.bratano.ui.fragments.order.main.OrderStep
import ru.bralalia.bratano.ui.fragments.order.main.data.OrderRepository
import ru.bralalia.bratano.ui.fragments.order.main.data.OrderRepositoryFactory
import ru.bralalia.bratano.ui.utils.DimensionsConverter
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.utils.compatColor
import ru.bralalia.bratano.ui.utils.elevation.ToolbarElevationFactory
import ru.bralalia.bratano.utils.RxUtils
import ru.bralalia.bratano.utils.oneOf
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

class OrderFinishFragment : BottomFragment() {

    companion object {
        const val TAG = "OrderFinishFragment_TAG"
        /**
         * Argument keys read back by the stepId, specializationId and checkoutType getters below.
         */
        private val ARG_STEP_ID = "ARG_STEP_ID"
        private val ARG_SPECIALIZATION_ID = "ARG_SPECIALIZATION_ID"
        private val ARG_CHECKOUT_TYPE = "ARG_CHECKOUT_TYPE"

        private val TOOLBAR_MAX_ELEVATION = 12

        /**
         * The checkout type is stored by its ordinal, so the getter rebuilds it with
         * CheckoutType.values() and depends on the enum's declaration order staying the same.
         */
        fun newInstance(stepId: String, specializationId: Int, checkoutType: CheckoutType): OrderFinishFragment {
            val fragment = OrderFinishFragment()

            val args = Bundle()
            args.putString(ARG_STEP_ID, stepId)
            args.putInt(ARG_SPECIALIZATION_ID, specializationId)
            args.putInt(ARG_CHECKOUT_TYPE, checkoutType.ordinal)
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Set only when the next step reports a finish or link status; the hidden-state callback then
     * calls onFinish.
     */
    private var isOrderCreated: Boolean = false

    /**
     * Set by openBrochure so that hiding the sheet opens the brochure sheet instead of finishing.
     */
    private var showBrochureOnFinish: Boolean = false

    /**
     * Replaced twice per load: first by the reloaded step, then by the step returned from
     * nextStep.
     */
    internal var currentStep: OrderStep? = null
    /**
     * Falls back to an empty string while no step is loaded, so the Realm lookups and brochure
     * fragments still get a non-null code.
     */
    private val memoCode: String
        get() = currentStep?.memoCode ?: ""

    private val vAppbar by bindView<View>(R.id.appbar)
    private val ivClose by bindView<ImageView>(R.id.ivClose)
    private val tvTitle: TextView by bindView(R.id.tvTitle)
    private val vProgress by bindView<View>(R.id.vProgress)
    private val flContent by bindView<View>(R.id.flContent)
    private val nsvContent by bindView<NestedScrollView>(R.id.nsvContent)
    private val ivIcon by bindView<ImageView>(R.id.ivIcon)
    private val tvAdvice by bindView<TextView>(R.id.tvAdvice)
    private val flBrochureContainer by bindView<FrameLayout>(R.id.flBrochureContainer)
    private val tvHowToPrepare by bindView<TextView>(R.id.tvHowToPrepare)
    private val tvOk by bindView<TextView>(R.id.tvOk)
    private val flFloatingOk by bindView<FrameLayout>(R.id.flFloatingOk)
    private val tvFloatingOk by bindView<View>(R.id.tvFloatingOk)

    private var disposableMemo: Disposable? = null

    private var isOkClicked: Boolean = false
    /**
     * Starts true, so the sheet cannot be closed before the first result arrives.
     */
    private var isLoading: Boolean = true

    private val stepId get() = arguments?.getString(ARG_STEP_ID, "") ?: ""
    /**
     * With no arguments bundle the value is -1; the same value goes to analytics and both
     * repository calls.
     */
    private val specializationId get() = arguments?.getInt(ARG_SPECIALIZATION_ID, -1) ?: -1
    /**
     * ORDER is used only when arguments is null; a bundle without the key gives getInt's default
     * 0, which maps to the first enum constant.
     */
    private val checkoutType get() = arguments?.getInt(ARG_CHECKOUT_TYPE)?.let { CheckoutType.values()[it] } ?: CheckoutType.ORDER

    /**
     * Lazy, so the checkout type is read from the arguments on first use rather than at
     * construction.
     */
    private val orderRepository: OrderRepository by lazy { OrderRepositoryFactory.create(checkoutType) }
    internal val memoMapper = OrderMemoJsonToRealmMapper()

    /**
     * Called when the sheet is hidden after a successful order, and passed on as the brochure
     * sheet's onOk.
     */
    var onFinish: () -> Unit = {}

    override fun getAnalytic(): Analytic =
            Analytic(Analytic.Screen.CHECKOUT_NEW)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val contentView = inflater.inflate(R.layout.fragment_order_finish, container, false)
        return addContentView(view, contentView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ToolbarElevationFactory.create(vAppbar, nsvContent, TOOLBAR_MAX_ELEVATION)

        setExpandContentEnabled(true)
        collapse()

        ivClose.setOnClickListener { hide() }

        tvFloatingOk.setOnClickListener { okClick() }
        tvHowToPrepare.setOnClickListener { openBrochure() }
    }

    /**
     * Loading starts here, after onViewCreated has bound the views that showLoading changes.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadData()
    }

    override fun onDestroyView() {
        // Disposing the chain stops a late result from updating views that no longer exist.
        disposableMemo.disposeIfNotNull()
        super.onDestroyView()
    }

    override fun onShadowClicked() {
        // Taps on the shadow are ignored while the booking request is in flight.
        if (isLoading) return

        super.onShadowClicked()
    }

    private fun loadData() {
        showLoading()

        // The previous chain is disposed first, so a retry from the error button never runs in
        // parallel with an earlier load.
        disposableMemo.disposeIfNotNull()
        // The chain runs its stages one after another: a 500 ms timer, a fresh step, the memo
        // fetch, a Realm save, then nextStep. Any error skips the remaining stages and goes to the
        // error handler.
        disposableMemo = Observable.timer(500L, TimeUnit.MILLISECONDS)
                .flatMap {
                    orderRepository.getStep(stepId, specializationId, true)
                }
                .doOnNext { currentStep = it }
                .flatMap { _ ->
                    val stepMemoCode = currentStep?.memoCode
                    // Steps without a memo code emit an empty RealmList, so the save and nextStep
                    // stages still run.
                    if (stepMemoCode != null) {
                        APIService.getInstance().docApi.getOrderGetMemo(stepMemoCode)
                                .compose(RxUtils.applyIOSingleScheduler())
                                .map { it.data }
                                .map { memoJson ->
                                    val memoRealm = RealmList<OrderMemoRealm>()
                                    for (json in memoJson) {
                                        val memo = memoMapper.map(json)

                                        // Looks up the memo already stored with the same type so
                                        // that re-fetching does not reset isUserWatched; for
                                        // example, a memo the user has already seen stays watched.
                                        val oldRealm = realm.where(OrderMemoRealm::class.java)
                                                .equalTo("type", memo.type)
                                                .findFirst()

                                        memo.isUserWatched = oldRealm?.isUserWatched ?: false

                                        memoRealm.add(memo)
                                    }
                                    memoRealm
                                }
                                .toObservable()
                    } else Observable.just(RealmList())
                }
                .doOnNext { memoRealm ->
                    realm.executeTransaction {
                        // copyToRealmOrUpdate inserts new objects and overwrites stored ones that
                        // have the same primary key.
                        it.copyToRealmOrUpdate(memoRealm)
                    }
                }
                .flatMap { memoRealm ->
                    if (currentStep != null) {
                        // The memo list is not used here; only the step is passed on. A missing
                        // step becomes an empty Throwable, which ends in the generic error
                        // message.
                        orderRepository.nextStep(currentStep!!, specializationId)
                    } else {
                        Observable.error(Throwable())
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ step ->
                    currentStep = step

                    val errorList = step.errorList
                    // Step errors take priority over the status; only the first error's
                    // description is shown, or an empty text if it has none.
                    if (errorList != null && !errorList.isEmpty()) {
                        val firstError: OrderError? = errorList.firstOrNull()
                        if (firstError != null) {
                            showError(firstError.description ?: "")
                        }
                    } else {
                        val stepStatus = step.status?.status
                        // Both STATUS_FINISH and STATUS_LINK count as a booked order; any other
                        // status, including null, shows the generic failure.
                        if (stepStatus.oneOf(OrderStatus.STATUS_FINISH, OrderStatus.STATUS_LINK)) {
                            isOrderCreated = true
                            showOk(step.arriveMessage ?: "")
                        } else {
                            showError(getString(R.string.something_went_wrong))
                        }
                    }
                }, { it ->
                    val context = context

                    // A missing context falls back to the generic message. An HttpException shows
                    // the message parsed from its response, if that message is not null. Every
                    // other error shows the generic text.
                    showError(when {
                        context == null -> getString(R.string.something_went_wrong)
                        it is HttpException -> APIUtils.responseError(context, it.response()).message
                                ?: getString(R.string.something_went_wrong)
                        else -> getString(R.string.something_went_wrong)
                    })
                })
    }


    private fun okClick() {
        isOkClicked = true
        hide()
    }

    private fun callDoctorClick() {
        // The error screen's button reruns the whole load from the loading state.
        loadData()
    }

    private fun showLoading() {
        isLoading = true

        ivClose.visibility = View.GONE
        // The sheet's root view is made clickable while loading and set non-clickable again in
        // showContent.
        view?.isClickable = true

        tvTitle.setText(R.string.booking_your_appointment)
        vProgress.visibility = View.VISIBLE
        flContent.visibility = View.GONE
    }

    /**
     * Clears isLoading, so shadow taps and dragging work again, and shows the close button.
     */
    private fun showContent() {
        isLoading = false

        ivClose.visibility = View.VISIBLE
        view?.isClickable = false

        vProgress.visibility = View.GONE
        flContent.visibility = View.VISIBLE
    }

    private fun showOk(message: String) {
        showContent()
        MasterAnalytics.getInstance().checkoutNewFinishSuccess(specializationId, Analytic.CheckoutNewType.HOMECARE)

        val memo = realm.where(OrderMemoRealm::class.java)
                .equalTo("type", memoCode)
                .findFirst()
        // A stored memo with a non-empty type is shown inline the first time, and is marked
        // watched in the same step. Later it is only offered through the how-to-prepare link. With
        // no memo, the link is hidden.
        if (memo != null && !TextUtils.isEmpty(memo.type)) {
            if (!memo.isUserWatched) {
                // Marking the memo watched before showing the brochure means a later load keeps
                // the flag, because of the lookup in loadData.
                realm.executeTransaction { memo.isUserWatched = true }
                showBrochure()
            } else {
                tvHowToPrepare.visibility = View.VISIBLE
            }

        } else {
            tvHowToPrepare.visibility = View.GONE
        }

        tvTitle.setText(R.string.your_appointment_has_been_booked)
        ivIcon.setImageResource(R.drawable.ic_big_ok)
        tvAdvice.text = message

        tvOk.setText(R.string.good)
        tvOk.setTextColor(context.compatColor(R.color.dodger_blue))
        tvOk.setBackgroundResource(R.drawable.light_blue_8dp_background)
        // The listener is replaced each time, because showError gives the same button a retry
        // action.
        tvOk.setOnClickListener { okClick() }
    }

    private fun showError(message: String) {
        showContent()
        MasterAnalytics.getInstance().checkoutNewFinishError(specializationId, Analytic.CheckoutNewType.HOMECARE)

        tvTitle.setText(R.string.failed)
        ivIcon.setImageResource(R.drawable.ic_big_error)
        tvAdvice.text = message
        tvHowToPrepare.visibility = View.GONE

        tvOk.setText(R.string.order_a_doctor)
        tvOk.setTextColor(context.compatColor(R.color.light_red))
        tvOk.setBackgroundResource(R.drawable.chablis_8dp_background)
        // Restyles the shared button as a retry that calls loadData again.
        tvOk.setOnClickListener { callDoctorClick() }
    }

    private fun openBrochure() {
        // Brochure opening is deferred to the hidden-state callback, which needs the sheet fully
        // hidden first.
        showBrochureOnFinish = true
        hide()
    }

    private fun showBrochure() {
        // Adds 24 dp of top padding to the brochure container, converted to pixels.
        flBrochureContainer.setPadding(0, DimensionsConverter.convertDpToPixel(24F, context), 0, 0)

        tvHowToPrepare.visibility = View.GONE
        // The inline OK button is hidden because the floating OK button revealed next replaces it.
        tvOk.visibility = View.GONE

        startFurtherRevealAnimation()

        OrderBrochureFragment.newInstance(memoCode).replace(R.id.flBrochureContainer, childFragmentManager)
    }

    private fun startFurtherRevealAnimation() {
        // The floating button must be visible before its y is read and the animation starts.
        flFloatingOk.visibility = View.VISIBLE
        val point = Point()
        activity?.windowManager?.defaultDisplay?.getSize(point)
        val height = point.y
        // The start offset is the screen height minus the button's y, so the button rises from
        // below the screen. For example, with a height of 1920 and a y of 1500, it starts at 420
        // and moves to 0.
        val viewTY = height - flFloatingOk.y

        val animator = ObjectAnimator.ofFloat(flFloatingOk, View.TRANSLATION_Y, viewTY, 0F)
        animator.duration = 750
        // A tension of 0.5 lets the button overshoot its final place slightly and then settle back
        // over 750 ms.
        animator.interpolator = OvershootInterpolator(0.5F)
        animator.start()
    }

    override fun getBottomSheetCallback(): BottomSheetBehavior.BottomSheetCallback {
        return object : DefaultBottomSheetCallback(this, shadowView) {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // In this branch, super.onStateChanged runs only when the activity's fragment
                    // manager is available; the new brochure sheet then receives onFinish as its
                    // OK action.
                    if (showBrochureOnFinish) {
                        val supportFragmentManager = activity?.supportFragmentManager
                        if (supportFragmentManager != null) {
                            super.onStateChanged(bottomSheet, newState)
                            OrderBrochureBottomFragment.newInstance(memoCode).apply {
                                onOk = onFinish
                                addTo(android.R.id.content, supportFragmentManager,
                                        "OrderBrochureBottomFragment_TAG",
                                        FragmentTransaction.TRANSIT_FRAGMENT_OPEN, true)
                            }
                        }
                    } else {
                        // onFinish fires only after a successful booking, so closing after an
                        // error only hides the sheet.
                        if (isOrderCreated) {
                            onFinish()
                        }
                        super.onStateChanged(bottomSheet, newState)
                    }
                } else if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    // The sheet can't be dragged away while the order is still being booked
                    bottomSheetBehavior?.state = if (isLoading) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_DRAGGING
                } else {
                    super.onStateChanged(bottomSheet, newState)
                }
            }
        }
    }
}
