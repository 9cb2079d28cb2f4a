/*
 * Binds a source screen so that invoking it with an Analytics and an event calls goBack with that
 * event and screen.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsGoBack constructor(
  val from: Analytic.Screen
) : Function2<Analytics, AnalyticEvent, AnalyticEvent?> {
  override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? =
    analytics.goBack(event, from)
}
