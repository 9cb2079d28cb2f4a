/*
 * Stores a screen and specialization id, then hands both with every event to
 * Analytics.checkoutChangesCloseModal and returns whatever nullable event it yields.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class CheckoutChangesCloseModal(
    private val screen: Analytic.Screen,
    private val specializationId: Int,
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    override fun invoke(analytics: Analytics, event: AnalyticEvent) =
        analytics.checkoutChangesCloseModal(event, screen, specializationId)
}
