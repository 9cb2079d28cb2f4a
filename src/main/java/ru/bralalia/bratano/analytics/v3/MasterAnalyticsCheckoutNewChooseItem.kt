/*
 * Binds a step id, specialization id, checkout type and item id, then passes each event plus these
 * to Analytics.checkoutNewChooseItem and returns its nullable result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsCheckoutNewChooseItem(
    private val stepId: String,
    private val specializationId: Int,
    private val checkoutType: Analytic.CheckoutNewType,
    private val itemId: String,
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        // Step id goes before specialization id and item id last, following the parameter order of
        // checkoutNewChooseItem.
        return analytics.checkoutNewChooseItem(event, stepId, specializationId, checkoutType, itemId)
    }
}
