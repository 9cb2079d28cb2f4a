/*
 * Captures a target screen, a required orderId and optional service and appeal types, and passes
 * them with the event to goCalendar; nulls are forwarded unchanged.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsGoCalendar constructor(
  val to: Analytic.Screen,
  val orderId: Int,
  val serviceType: String?,
  val appealType: Int?
) : Function2<Analytics, AnalyticEvent, AnalyticEvent?> {
  override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? =
    analytics.goCalendar(event, to, orderId, serviceType, appealType)
}
