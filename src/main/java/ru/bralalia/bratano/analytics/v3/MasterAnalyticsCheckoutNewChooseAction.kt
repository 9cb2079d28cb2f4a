/*
 * Carries a step id, specialization id, checkout type and action string, and on invocation passes
 * the event plus all four to Analytics.checkoutNewChooseAction.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsCheckoutNewChooseAction(
    private val stepId: String,
    private val specializationId: Int,
    private val checkoutType: Analytic.CheckoutNewType,
    private val action: String,
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        // The result of the Analytics call, possibly null, is returned directly; the argument
        // order is step, specialization, checkout type, then action.
        return analytics.checkoutNewChooseAction(event, stepId, specializationId, checkoutType, action)
    }
}
