/*
 * Holds source and target screens plus nullable doctorTypeId, serviceType and appealType, and on
 * each invocation forwards all five with the event to goCheckout, returning its result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsGoCheckout constructor(
  val from: Analytic.Screen,
  val to: Analytic.Screen,
  val doctorTypeId: Int?,
  val serviceType: String?,
  val appealType: Int?
) : Function2<Analytics, AnalyticEvent, AnalyticEvent?> {
  override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? =
    analytics.goCheckout(event, from, to, doctorTypeId, serviceType, appealType)
}
