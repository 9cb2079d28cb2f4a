/*
 * Runs a step-by-step checkout screen. The order repository supplies each step, which is kept as
 * currentStep, mapped to a present model and shown on the view. Every user action that changes the
 * order disposes the pending step request, shows a loader and calls a repository method on the io
 * scheduler. The result is observed on the main thread, where updateStep records the step and may
 * show a confirmation popup or error texts. onCreate must run first: it registers on the bus and
 * loads the first step, and onDestroy undoes both. Analytics are only sent when the checkout type
 * is ORDER, with one exception in the bonus flow.
 */
package ru.bralalia.bratano.ui.fragments.order.main

import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.api.APIService
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.data.present.chat.smart.drum.DrumPresentModel
import ru.bralalia.bratano.mvp.Presenter
import ru.bralalia.bratano.otto.OttoBus
import ru.bralalia.bratano.otto.events.ConnectionStateChangedEvent
import ru.bralalia.bratano.ui.fragments.order.main.data.OrderRepository
import ru.bralalia.bratano.ui.fragments.order.main.data.OrderRepositoryFactory
import ru.bralalia.bratano.ui.fragments.popup.OrderConfirmationPopup
import ru.bralalia.bratano.ui.fragments.popup.OrderConfirmationPopupFromJsonMapper
import ru.bralalia.bratano.utils.oneOf
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

/**
 * Only view, specializationId and checkoutType lack defaults. The repository, bus, mappers,
 * analytics and both schedulers fall back to singletons and the standard Android and io
 * schedulers.
 */
class OrderMainPresenter(
    view: OrderMainView,
    private val specializationId: Int,
    private val checkoutType: CheckoutType,
    private val preselectedPromo: String? = null,
    private val orderRepository: OrderRepository = OrderRepositoryFactory.create(checkoutType),
    private val bus: Bus = OttoBus.getInstance(),
    private val orderStepToPresentModelMapper: Mapper<OrderStep, StepPresentModel> = OrderStepToStepPresentModelMapper(),
    private val orderConfirmationPopupMapper: Mapper<OrderConfirmationPopupJson, OrderConfirmationPopup> = OrderConfirmationPopupFromJsonMapper(),
    private val masterAnalytics: MasterAnalytics = MasterAnalytics.getInstance(),
    private val schedulerMain: Scheduler = AndroidSchedulers.mainThread(),
    private val schedulerAsync: Scheduler = Schedulers.io()
) : Presenter<OrderMainView>(view) {

    /**
     * Last step received from the repository. While it is null, showLoading uses the full-content
     * loader, most handlers do nothing, and onBackPressed closes the view.
     */
    private var currentStep: OrderStep? = null
    /**
     * Subscription that emits the user-facing error texts of the current step. updateStep replaces
     * it whenever a step without a final status arrives.
     */
    private var disposableErrors: Disposable? = null
    /**
     * Single slot for the in-flight step request. Each new request disposes it first, so only the
     * latest response updates currentStep and the view.
     */
    private var disposableStep: Disposable? = null
    /**
     * Gates almost every analytics call below.
     */
    private val isOrderCheckout = checkoutType == CheckoutType.ORDER

    override fun onCreate() {
        // Registering before initOrder lets connection events reach the presenter during the first
        // load.
        bus.register(this)
        initOrder()
    }

    override fun onDestroy() {
        bus.unregister(this)
        // Both subscriptions are disposed before detachView, so late results stop arriving while
        // the view is being released.
        disposableErrors.disposeIfNotNull()
        disposableStep.disposeIfNotNull()
        detachView()
    }

    /**
     * Loads the first step, passing the preselected promo if there is one, and shows it with
     * animation.
     */
    private fun initOrder() {
        disposableStep.disposeIfNotNull()
        showLoading()

        // doOnNext sits downstream of observeOn, so updateStep and the write to currentStep run on
        // the main thread.
        disposableStep = orderRepository.initOrder(specializationId, preselectedPromo)
            .subscribeOn(schedulerAsync)
            .observeOn(schedulerMain)
            .doOnNext { updateStep(it) }
            .map { orderStepToPresentModelMapper.map(it) }
            .subscribe(
                { view?.show(it, true) },
                { handleError(it) },
                { handleComplete() }
            )
    }

    /**
     * Reloads the step with the given id. fromCache is passed through to the repository and
     * animate to view.show. It is called from onDataChanged (false), onCachedDataChanged (true)
     * and after a successful back navigation.
     */
    private fun loadStep(
        stepId: String,
        fromCache: Boolean,
        animate: Boolean
    ) {
        disposableStep.disposeIfNotNull()
        showLoading()

        disposableStep = orderRepository.getStep(stepId, specializationId, fromCache)
            .subscribeOn(schedulerAsync)
            .observeOn(schedulerMain)
            .doOnNext { updateStep(it) }
            .map { orderStepToPresentModelMapper.map(it) }
            .subscribe(
                { view?.show(it, animate) },
                { handleError(it) },
                { handleComplete() }
            )
    }

    /**
     * The loader is hidden only when the stream completes, not on each emitted step.
     */
    private fun handleComplete() {
        view?.hideLoading()
    }

    /**
     * The throwable is not inspected; every failure ends in the same generic error.
     */
    private fun handleError(t: Throwable) {
        view?.hideLoading()
        view?.showUnknownError()
    }

    /**
     * On the first load currentStep is null, so showContentLoading runs. Later requests keep the
     * current step visible and call showLoading instead.
     */
    private fun showLoading() {
        if (currentStep != null) {
            view?.showLoading()
        } else {
            view?.showContentLoading()
        }
    }

    /**
     * previous is true only from onBackPressed. The old step's errors are then disposed but the
     * restored step's errors are not shown again.
     */
    private fun updateStep(step: OrderStep, previous: Boolean = false) {
        currentStep = step

        currentStep?.apply {
            val status = this.status?.status
            // statuses 2 and 3 end the order with a confirmation popup
            if (status != null && oneOf(status, OrderStatus.STATUS_LINK, OrderStatus.STATUS_FINISH)) {
                // The Maybe emits the popup JSON when the step has one and completes empty
                // otherwise, so the mapper and showConfirmationPopup only run when a popup exists.
                Maybe.create<OrderConfirmationPopupJson> { emitter ->
                    confirmationPopup?.let { emitter.onSuccess(it) } ?: emitter.onComplete()
                }
                    .map { orderConfirmationPopupMapper.map(it) }
                    .subscribeOn(schedulerAsync)
                    .observeOn(schedulerMain)
                    .subscribe({
                        view?.showConfirmationPopup(it)
                    }, {

                    }, {

                    })
            } else {
                // Stops errors from an earlier step from still being delivered after the step has
                // changed.
                disposableErrors.disposeIfNotNull()

                if (previous) {
                    return
                }

                // If errorList is null, disposableErrors becomes null. Otherwise, each error that
                // passes ForUserErrorPredicate is turned into text by DescriptionFunction and
                // shown through its own showError call.
                disposableErrors = errorList?.run {
                    Observable.fromIterable(this)
                        .filter(ForUserErrorPredicate)
                        .map(DescriptionFunction)
                        .subscribeOn(schedulerAsync)
                        .observeOn(schedulerMain)
                        .subscribe({ text ->
                            view?.showError(text)
                        }, {

                        })
                }
            }

        }
    }

    /**
     * Shows the current step again with the next button rebuilt as NextStepButton(false, title,
     * color). Missing title or color become empty strings. The stored currentStep itself is not
     * changed.
     */
    private fun disableNextStepButton() {
        currentStep?.let { step ->
            val title = step.nextStepButton?.title ?: ""
            val color = currentStep?.nextStepButton?.color ?: ""
            val updatedStep = step.copy(nextStepButton = NextStepButton(false, title, color))

            orderStepToPresentModelMapper.map(updatedStep)?.let { view?.show(it) }
        }
    }

    /**
     * Does nothing until a step is loaded. On the last step it opens the finish screen without
     * calling the repository; otherwise it requests the next step.
     */
    fun onNextClick() {
        currentStep?.let { step ->
            if (isOrderCheckout) {
                masterAnalytics.checkoutNewNextStep(
                    step.id ?: "",
                    specializationId,
                    Analytic.CheckoutNewType.HOMECARE
                )
            }

            view?.hidePriceDescriptionsDialog()

            if (step.isLastStep == true) {
                if (isOrderCheckout) {
                    // On the last step both checkoutNewMakeCheckout overloads are called, the
                    // first with specializationId and the second without.
                    masterAnalytics.checkoutNewMakeCheckout(
                        specializationId,
                        Analytic.CheckoutNewType.HOMECARE
                    )
                    masterAnalytics.checkoutNewMakeCheckout(
                        Analytic.CheckoutNewType.HOMECARE
                    )
                }
                view?.showFinish(step.id ?: "", specializationId, checkoutType)
            } else {
                disposableStep.disposeIfNotNull()
                showLoading()

                // Runs after showLoading and before the request, while currentStep still holds the
                // step being left.
                disableNextStepButton()
                disposableStep = orderRepository.nextStep(step, specializationId)
                    .subscribeOn(schedulerAsync)
                    .observeOn(schedulerMain)
                    .doOnNext { updateStep(it) }
                    .map { orderStepToPresentModelMapper.map(it) }
                    .subscribe(
                        { view?.show(it, true) },
                        { handleError(it) },
                        { handleComplete() }
                    )
            }
        }
    }

    /**
     * previousStep returns a Maybe. On success, the previous step is shown and then reloaded
     * without cache or animation. If it is empty, there is no earlier step and the view closes. On
     * error, a generic error is shown. With no current step the view closes at once, though the
     * back analytics event is still sent with an empty id.
     */
    fun onBackPressed() {
        if (isOrderCheckout) {
            masterAnalytics.checkoutNewGoBack(
                currentStep?.id ?: "",
                specializationId,
                Analytic.CheckoutNewType.HOMECARE
            )
        }

        currentStep?.apply {
            disposableStep.disposeIfNotNull()

            disposableStep = orderRepository.previousStep(id ?: "")
                .subscribeOn(schedulerAsync)
                .observeOn(schedulerMain)
                .doOnSuccess { updateStep(it, true) }
                .map { orderStepToPresentModelMapper.map(it) }
                .subscribe(
                    {
                        view?.show(it)

                        // By now updateStep has set currentStep to the previous step, so that is
                        // the step being reloaded.
                        currentStep?.let {
                            loadStep(it.id ?: "", false, false)
                        }
                    },
                    { view?.showUnknownError() },
                    { view?.close() }
                )

        } ?: view?.close()
    }

    /**
     * id and action are handled independently. An item with both a non-blank id and a non-blank
     * action is put into the order and also triggers its action.
     */
    fun onItemClick(item: ItemPresentModel) {
        if (item.id.isNotBlank()) {
            if (isOrderCheckout) {
                masterAnalytics.checkoutNewChooseItem(
                    currentStep?.id ?: "",
                    specializationId,
                    Analytic.CheckoutNewType.HOMECARE,
                    item.id
                )
            }
            putItem(item)
        }

        if (item.action.isNotBlank()) {
            if (isOrderCheckout) {
                masterAnalytics.checkoutNewChooseAction(
                    currentStep?.id ?: "",
                    specializationId,
                    Analytic.CheckoutNewType.HOMECARE,
                    item.action
                )
            }

            // Unknown actions are ignored. The pickers only open when the item carries a non-empty
            // list to choose from.
            when (item.action) {
                "selectPromo" -> currentStep?.let {
                    view?.showSelectPromo(it.id ?: "", specializationId, checkoutType)
                }

                "selectTime" -> {
                    if (item.timeSlots.isNotEmpty()) {
                        view?.showDateSlotPicker(item.timeSlots)
                    }
                }
                "selectTimeDoctor" -> {
                    if (item.slotsForDoctor.isNotEmpty()) {
                        view?.showSelectDoctorSlots(item.slotsForDoctor)
                    }
                }
                "selectTimeAndDate" -> {
                    if (item.timeIntervals.isNotEmpty()) {
                        view?.showTimeIntervalPicker()
                    }
                }
                "selectDoctor" -> view?.showSelectDoctor(specializationId)
                "selectBonusMoney" -> {
                    if (item.bonusMoney.isNotEmpty()) {
                        view?.showSelectBonusMoney(item.bonusMoney.map {
                            // Each bonus option becomes a drum entry holding its title and id.
                            DrumPresentModel(
                                it.title,
                                it.id
                            )
                        })
                    }
                }
                "createComment" -> view?.showCreateComment(currentStep?.comment ?: "")
                "createBankCard" -> {
                    // Fetches the card-set data and maps it in two steps to the value passed to
                    // showCreateCard. This request does not use disposableStep, so a pending step
                    // request keeps running.
                    APIService.getInstance().docApi.cardSetUrl
                        .map(OnItemClickCardSetFunction)
                        .map(OnItemClickUrlFunction)
                        .subscribeOn(schedulerAsync)
                        .observeOn(schedulerMain)
                        .subscribe({
                            view?.showCreateCard(it)
                        }, {
                            view?.showUnknownError()
                        })
                }
                "createPatient" -> view?.showCreatePatient()
                "createAddress" -> view?.showCreateAddress()
            }
        }
    }

    /**
     * Finds the clicked item by id across all sections of the current step and sends a copy with
     * isSelected flipped. For example, a selected multi-choice item is sent as false and an
     * unselected single item as true. A single item that is already selected, or an id that is not
     * found, sends nothing.
     */
    private fun putItem(item: ItemPresentModel) {
        currentStep?.let { step ->
            val orderItem = step.sections
                ?.flatMap { it.items ?: listOf() }
                ?.firstOrNull { it.id == item.id }
                ?.let { orderItem ->
                    // an already selected single-choice item is not toggled off
                    val typeSingle = orderItem.type == "single"
                    if (typeSingle) {
                        val isSelected = orderItem.isSelected ?: false
                        if (isSelected) {
                            null
                        } else {
                            orderItem
                        }
                    } else {
                        orderItem
                    }
                }
            orderItem?.apply {
                disposableStep.disposeIfNotNull()
                showLoading()

                disposableStep = orderRepository.putItem(
                    step.id ?: "",
                    specializationId,
                    this.copy(isSelected = !(this.isSelected ?: false))
                )
                    .subscribeOn(schedulerAsync)
                    .observeOn(schedulerMain)
                    .doOnNext { updateStep(it) }
                    .map { orderStepToPresentModelMapper.map(it) }
                    .subscribe(
                        { view?.show(it, false) },
                        { handleError(it) },
                        { handleComplete() }
                    )
            }
        }
    }

    /**
     * The flag tells whether the dialog is currently visible. A hidden dialog is opened for any
     * step except the last; a visible one is hidden.
     */
    fun onPriceDescriptionsClick(isPriceDescriptionsVisible: Boolean) {
        if (isPriceDescriptionsVisible.not()) {
            currentStep?.apply {
                if (this.isLastStep != true) {
                    view?.showPriceDescriptionsDialog(id ?: "", specializationId, checkoutType)
                }
            }
        } else {
            view?.hidePriceDescriptionsDialog()
        }
    }

    /**
     * Sends the comment for the current step and shows the returned step without animation.
     */
    fun onCommentApply(comment: String) {
        currentStep?.apply {
            if (isOrderCheckout) {
                masterAnalytics.checkoutNewCommentConfirmComment(
                    specializationId,
                    Analytic.CheckoutNewType.HOMECARE
                )
            }
            disposableStep.disposeIfNotNull()
            showLoading()

            disposableStep = orderRepository.addComment(id ?: "", specializationId, comment)
                .subscribeOn(schedulerAsync)
                .observeOn(schedulerMain)
                .doOnNext { updateStep(it) }
                .map { orderStepToPresentModelMapper.map(it) }
                .subscribe(
                    { view?.show(it) },
                    { handleError(it) },
                    { handleComplete() }
                )
        }
    }

    /**
     * A slot without an id is ignored. requireNextStep is forwarded as the animate flag of
     * view.show.
     */
    @Deprecated("-> onDoctorTimeIntervalPicked()")
    fun onTimeSlotPicked(
        slot: TimeSlot,
        requireNextStep: Boolean = false
    ) {
        slot.slotId?.let { slotId ->
            currentStep?.apply {
                disposableStep.disposeIfNotNull()
                showLoading()

                disposableStep =
                    orderRepository.setSlot(id ?: "", specializationId, slotId)
                        .subscribeOn(schedulerAsync)
                        .observeOn(schedulerMain)
                        .doOnNext { updateStep(it) }
                        .map { orderStepToPresentModelMapper.map(it) }
                        .subscribe(
                            { view?.show(it, requireNextStep) },
                            { handleError(it) },
                            { handleComplete() }
                        )
            }
        }
    }

    /**
     * Sends the chosen interval id for the current step; the returned step is shown with the
     * default animation.
     */
    fun onDoctorTimeIntervalPicked(interval: SelectedDateAndTimeModel) {
        currentStep?.apply {
            disposableStep.disposeIfNotNull()
            showLoading()

            disposableStep = orderRepository.setTimeInterval(
                id ?: "",
                specializationId,
                interval.intervalId
            )
                .subscribeOn(schedulerAsync)
                .observeOn(schedulerMain)
                .doOnNext { updateStep(it) }
                .map { orderStepToPresentModelMapper.map(it) }
                .subscribe(
                    { view?.show(it) },
                    { handleError(it) },
                    { handleComplete() }
                )
        }
    }

    /**
     * The chosen drum element is sent as the bonus amount, and its string form is logged in the
     * confirm event.
     */
    fun onBonusMoneyPicked(item: DrumPresentModel<Int>) {
        currentStep?.apply {
            if (isOrderCheckout) {
                masterAnalytics.checkoutNewLoyaltyConfirm(
                    item.element.toString(),
                    specializationId,
                    Analytic.CheckoutNewType.HOMECARE
                )
            }
            disposableStep.disposeIfNotNull()
            showLoading()

            disposableStep = orderRepository.setBonusMoney(id ?: "", specializationId, item.element)
                .subscribeOn(schedulerAsync)
                .observeOn(schedulerMain)
                .doOnNext { updateStep(it) }
                .map { orderStepToPresentModelMapper.map(it) }
                .subscribe(
                    {
                        // Unlike the confirm event, this success event is not gated on
                        // isOrderCheckout. It is sent for every emitted step.
                        masterAnalytics.checkoutNewLoyaltyAddSuccess(
                            specializationId,
                            Analytic.CheckoutNewType.HOMECARE
                        )
                        view?.show(
                            it
                        )
                    },
                    { it: Throwable -> handleError(it) },
                    { handleComplete() }
                )
        }
    }

    /**
     * Delivered through the bus registered in onCreate; losing the connection shows its own error,
     * and regaining it hides the error.
     */
    @Subscribe
    fun onConnectionChanged(event: ConnectionStateChangedEvent) {
        if (event.hasConnection.not()) {
            view?.showNoConnectionError()
        } else {
            view?.hideError()
        }
    }

    /**
     * Reloads the current step from the repository, bypassing the cache.
     */
    fun onDataChanged() {
        currentStep?.let {
            loadStep(it.id ?: "", false, false)
        }
    }

    /**
     * Reloads the current step, allowing the repository to answer from its cache.
     */
    fun onCachedDataChanged() {
        currentStep?.let {
            loadStep(it.id ?: "", true, false)
        }
    }

    /**
     * Closing the confirmation popup leaves the whole checkout, not just the current screen.
     */
    fun onConfirmationPopupClose() {
        view?.closeUntilStartScreen()
    }

}
