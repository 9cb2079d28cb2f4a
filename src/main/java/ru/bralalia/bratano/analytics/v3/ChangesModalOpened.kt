/*
 * Binds a screen and specialization id at construction, then passes both with each event to
 * Analytics.changesModalOpened and returns that call's nullable event.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class ChangesModalOpened(
    private val screen: Analytic.Screen,
    private val specializationId: Int,
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    override fun invoke(analytics: Analytics, event: AnalyticEvent) =
        analytics.changesModalOpened(event, screen, specializationId)
}
