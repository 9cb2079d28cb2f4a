/*
 * Captures a label, communication type, service type and active flag, and on each call with an
 * Analytics and an event passes them to filterDoctor, returning its result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsFilterDoctor constructor(
  val label: String,
  val communicationType: Int,
  val serviceType: String,
  val active: Boolean
) : Function2<Analytics, AnalyticEvent, AnalyticEvent?> {
  override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? =
    analytics.filterDoctor(event, label, communicationType, serviceType, active)
}
