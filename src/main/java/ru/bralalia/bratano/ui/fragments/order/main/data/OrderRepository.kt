/*
 * Contract for moving through an order: each call names a step and a specialization, applies one
 * change or move, and emits the resulting OrderStep as an Observable.
 */
package ru.bralalia.bratano.ui.fragments.order.main.data

import io.reactivex.Maybe
import io.reactivex.Observable

import ru.bralalia.bratano.ui.fragments.order.main.OrderItem
import ru.bralalia.bratano.ui.fragments.order.main.OrderStep

interface OrderRepository {

    fun initOrder(specializationId: Int, withPromo: String? = null): Observable<OrderStep>

    fun setTimeInterval(stepId: String, specializationId: Int, intervalId: String):
            Observable<OrderStep>

    /**
     * fromCache defaults to false, so callers take the non-cached path unless they ask for the
     * cache.
     */
    fun getStep(stepId: String, specializationId: Int, fromCache: Boolean = false): Observable<OrderStep>

    fun putItem(stepId: String, specializationId: Int, item: OrderItem): Observable<OrderStep>

    fun setSlot(stepId: String, specializationId: Int, slotId: String): Observable<OrderStep>

    fun setBonusMoney(stepId: String, specializationId: Int, bonusMoneyId: Int):
            Observable<OrderStep>

    fun addPromo(stepId: String, specializationId: Int, promo: String): Observable<OrderStep>

    fun addComment(stepId: String, specializationId: Int, comment: String): Observable<OrderStep>

    fun nextStep(step: OrderStep, specializationId: Int): Observable<OrderStep>

    /**
     * Takes only a step id and returns a Maybe, so, unlike the other calls, it may complete
     * without emitting any step.
     */
    fun previousStep(stepId: String): Maybe<OrderStep>
}
