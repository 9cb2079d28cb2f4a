/*
 * Runs a multi-step checkout through one server endpoint and caches each step it gets back. Most
 * actions build an OrderRequest with the step id and specialization, send it through apiOrder to
 * the path from checkoutType, and store the reply with putStep. putStep keeps both a map of steps
 * and the ordered history of visited step ids. initOrder clears that state before asking for the
 * first step, previousStep pops the history, and putItem shows a selection locally before the
 * server replies. Time intervals found on items are passed to the doctor-time repository.
 */
package ru.bralalia.bratano.ui.fragments.order.main.data

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import ru.bralalia.bratano.api.APIService
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse
import ru.bralalia.bratano.ui.fragments.order.main.CheckoutType
import ru.bralalia.bratano.ui.fragments.order.main.ItemsSection
import ru.bralalia.bratano.ui.fragments.order.main.NextStepButton
import ru.bralalia.bratano.ui.fragments.order.main.OrderItem
import ru.bralalia.bratano.ui.fragments.order.main.OrderRequest
import ru.bralalia.bratano.ui.fragments.order.main.OrderStep
import ru.bralalia.bratano.ui.fragments.order.main.doctor.OrderDoctorSelectRepository
import ru.bralalia.bratano.ui.fragments.order.main.doctor.OrderDoctorSelectRepositoryImpl

class OrderRepositoryImpl(private val checkoutType: CheckoutType,
                          private val doctorTimeSelectRepository: OrderDoctorSelectRepository =
                                  OrderDoctorSelectRepositoryImpl())
    : OrderRepository {
    companion object {
        private const val FIRST_STEP_ID = "1"
    }

    /**
     * Latest known version of each step by id: either the server reply or putItem's local copy.
     */
    private val steps = LinkedHashMap<String, OrderStep>()
    /**
     * Ids of visited steps in visit order; putStep cuts it back and previousStep pops from it.
     */
    private val stepsOrder = mutableListOf<String>()
    private val api get() = APIService.getInstance().docApi

    private fun putStep(step: OrderStep) {
        // A step without an id is neither cached nor recorded in the history.
        if (step.id == null) {
            return
        }

        steps[step.id] = step

        // A step that is already known drops every step recorded after it
        val stepIndex = stepsOrder.indexOf(step.id)
        if (stepIndex >= 0) {
            // Example: with history [1,2,3,4], putting step 2 finds index 1 and removes index 2
            // twice, leaving [1,2].
            repeat((stepsOrder.lastIndex - stepIndex), { stepsOrder.removeAt(stepIndex + 1) })
        } else {
            stepsOrder.add(step.id)
        }
    }

    /**
     * Null sections or item lists count as empty, a null isSelected counts as unselected, and
     * selected items without an id are skipped.
     */
    private fun getStepSelectedItems(step: OrderStep): List<String> {
        return step.sections?.flatMap({ it.items ?: emptyList() })
                ?.filter({ it.isSelected ?: false })
                ?.mapNotNull({ it.id }) ?: emptyList()
    }

    private fun getStepSelectedItems(stepId: String): List<String> {
        // An uncached step id yields an empty selection instead of an error.
        return getStepSelectedItems(steps[stepId] ?: return emptyList())
    }

    /**
     * Resends the cached selection of the step so the request carries it along with the comment.
     */
    override fun addComment(stepId: String, specializationId: Int, comment: String): Observable<OrderStep> {
        return getOrder(OrderRequest(
                stepId = stepId,
                specializationId = specializationId,
                items = getStepSelectedItems(stepId),
                comment = comment
        ))
    }

    /**
     * Sends only the slot, with no item ids.
     */
    override fun setSlot(stepId: String, specializationId: Int, slotId: String): Observable<OrderStep> {
        return getOrder(OrderRequest(
                stepId = stepId,
                specializationId = specializationId,
                slotId = slotId
        ))
    }

    override fun setTimeInterval(stepId: String,
                                 specializationId: Int,
                                 intervalId: String): Observable<OrderStep> {
        // The chosen interval id is sent as the whole item list, replacing any cached selection.
        return getOrder(OrderRequest(
                stepId = stepId,
                specializationId = specializationId,
                items = listOf(intervalId)
        ))
    }

    override fun addPromo(stepId: String, specializationId: Int, promo: String): Observable<OrderStep> {
        return getOrder(OrderRequest(
                stepId = stepId,
                specializationId = specializationId,
                items = getStepSelectedItems(stepId),
                promo = promo
        ))
    }

    override fun setBonusMoney(stepId: String, specializationId: Int,
                               bonusMoneyId: Int): Observable<OrderStep> {
        return getOrder(OrderRequest(
                stepId = stepId,
                specializationId = specializationId,
                items = getStepSelectedItems(stepId),
                bonusMoneyId = bonusMoneyId
        ))
    }

    private fun clearOrder() {
        steps.clear()
        stepsOrder.clear()
    }

    private fun apiOrder(request: OrderRequest)
            : Single<BasicDataResponse<OrderStep>> {
        return api.order(checkoutType.path, request)
    }

    /**
     * The step is cached only on success; a failed request leaves steps and history unchanged.
     */
    private fun getOrder(request: OrderRequest): Observable<OrderStep> {
        return apiOrder(request)
                .map({ it.data })
                .doOnSuccess({ putStep(it) })
                .toObservable()
    }

    override fun initOrder(specializationId: Int, withPromo: String?): Observable<OrderStep> {
        // fromAction defers the clearing until subscription, so the cache is emptied just before
        // the first-step request is sent, not when initOrder is called.
        return Completable.fromAction({ clearOrder() })
                .andThen(getOrder(OrderRequest(
                        stepId = FIRST_STEP_ID,
                        specializationId = specializationId,
                        dontApplyItems = true,
                        promo = withPromo
                )))
    }

    override fun getStep(stepId: String, specializationId: Int,
                         fromCache: Boolean): Observable<OrderStep> {
        // A cache miss, or fromCache set to false, always goes to the server.
        val cachedStep = if (fromCache) steps[stepId] else null
        return if (cachedStep != null) {
            return Observable.just(cachedStep)
        } else {
            getOrder(OrderRequest(
                    stepId = stepId,
                    specializationId = specializationId,
                    dontApplyItems = true
            ))
        }
    }

    override fun putItem(stepId: String, specializationId: Int,
                         item: OrderItem): Observable<OrderStep> {
        // cachedStep stays the unmodified step so its original next-step button can be restored
        // after the server replies.
        val cachedStep = steps[stepId]
        var coercedStep = cachedStep
        val originalNextStepButton = cachedStep?.nextStepButton
        if (coercedStep != null) {
            // Locally apply the selection and hide the next button until the server answers
            coercedStep = coercedStep.copy(
                    sections = (coercedStep.sections ?: emptyList()).map {
                        val items = (it.items ?: emptyList()).map {
                            // Example: single-type item A is selected and the user selects
                            // single-type item B with isSelected true and not disabled; for A this
                            // is true, so A ends up unselected.
                            val deselectAnother = it.isTypeSingle && item.isTypeSingle
                                    && it.id != item.id && item.isSelected == true
                                    && item.isDisabled != true
                            (if (it.id == item.id) {
                                item
                            } else {
                                it
                            }).let {
                                // The incoming item keeps its own isSelected. Other items with a
                                // non-null isSelected are cleared when deselectAnother holds, and
                                // a null stays null.
                                it.copy(
                                        isSelected =
                                        when {
                                            (it.id != item.id && it.isSelected != null) ->
                                                !deselectAnother && it.isSelected
                                            else -> it.isSelected
                                        }
                                )
                            }
                        }

                        ItemsSection(
                                type = it.type,
                                items = items
                        )
                    },
                    nextStepButton = NextStepButton(
                            allowed = false,
                            title = coercedStep.nextStepButton?.title ?: "",
                            color = coercedStep.nextStepButton?.color ?: ""
                    )
            ).let {
                // Caching the local copy lets getStep and nextStep see the new selection while the
                // request is still running.
                steps[stepId] = it
                it
            }
        }

        // If the step was not cached, this list is empty and the request carries no item ids, not
        // even the new item.
        val items = coercedStep?.sections ?: emptyList()
        val itemsIds = items
                .flatMap { it.items ?: emptyList() }
                .filter { it.isSelected ?: false }
                .map { it.id ?: "" }

        val orderRequestObs = apiOrder(OrderRequest(
                stepId = stepId,
                specializationId = specializationId,
                items = itemsIds
        )).map {
            it.data
        }.doOnSuccess {
            if (cachedStep != null) {
                allowNextButtonOnStep(cachedStep, originalNextStepButton)
            }
        }.doOnSuccess({
            putStep(it)
        }).toObservable()
        doctorTimeSelectRepository.retain(item.timeIntervals ?: emptyList())
        return if (coercedStep != null) {
            // Subscribers first get the local copy with the next button disabled, then the
            // server's step.
            Observable.just(coercedStep).concatWith(orderRequestObs)
        } else {
            orderRequestObs
        }
    }

    override fun nextStep(step: OrderStep, specializationId: Int): Observable<OrderStep> {
        // The cached copy is preferred so selections made locally through putItem are the ones
        // sent.
        var coercedStep = steps[step.id] ?: step
        val id = coercedStep.id ?: ""
        return getOrder(OrderRequest(
                stepId = id,
                specializationId = specializationId,
                items = (coercedStep.sections ?: emptyList())
                        .flatMap {
                            it.items ?: emptyList()
                        }
                        .filter { it.isSelected ?: false }
                        .map { it.id ?: "" },
                selectNextStepButton = true
        ))
                .flatMap({ step ->
                    step.sections
                            ?.firstOrNull {
                                // Looks for the first section that has an item with non-empty time
                                // intervals, then takes the first such item. Its intervals are
                                // retained before the step is emitted; if there is none, the step
                                // is emitted at once.
                                it.items != null && it.items.any {
                                    it.havingTimeIntervalsPredicate()
                                }
                            }
                            ?.items
                            ?.firstOrNull({ it.havingTimeIntervalsPredicate() })
                            ?.timeIntervals
                            ?.let { doctorTimeSelectRepository.retain(it) }
                            ?.andThen(Observable.just(step))
                            ?: Completable.complete().andThen(Observable.just(step))
                })
    }

    /**
     * True only for a non-null, non-empty interval list.
     */
    private fun OrderItem.havingTimeIntervalsPredicate() = timeIntervals != null
            && timeIntervals.isNotEmpty()

    private fun allowNextButtonOnStep(step: OrderStep,
                                      originalNextStepButton: NextStepButton?) {
        // A step with a null id is stored under the key "".
        steps.set(step.id ?: "", step.copy(
                nextStepButton = originalNextStepButton
        ))
    }

    override fun previousStep(stepId: String): Maybe<OrderStep> {
        // Example: history [1,2,3] and stepId 3 removes 3 and emits step 2. For the first step,
        // the id is removed and the Maybe completes empty. For an unknown id, removeAt(-1) throws
        // and onErrorComplete turns that into an empty completion.
        return Maybe.create<OrderStep>({ subscriber ->
            val stepIndex = stepsOrder.indexOfLast({ it == stepId })
            val previousStepId = stepsOrder.getOrNull(stepIndex - 1)
            stepsOrder.removeAt(stepIndex)
            if (previousStepId != null) {
                val step = steps[previousStepId]
                if (step != null) {
                    subscriber.onSuccess(step)
                } else {
                    subscriber.onComplete()
                }
            } else {
                subscriber.onComplete()
            }
        }).onErrorComplete()
    }
}
