/*
 * Function object that passes its stored screen and specialization id with each event to
 * Analytics.checkoutChangesOk, returning the nullable result unchanged.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class CheckoutChangesOk(
    private val screen: Analytic.Screen,
    private val specializationId: Int,
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    override fun invoke(analytics: Analytics, event: AnalyticEvent) =
        analytics.checkoutChangesOk(event, screen, specializationId)
}
