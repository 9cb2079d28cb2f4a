/*
 * Records source and target screens with a back flag, then hands them and the incoming event to
 * goClick when invoked, returning its result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsGoClick constructor(
  val from: Analytic.Screen,
  val to: Analytic.Screen,
  val back: Boolean
) : Function2<Analytics, AnalyticEvent, AnalyticEvent?> {
  override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? =
    analytics.goClick(event, from, to, back)
}
