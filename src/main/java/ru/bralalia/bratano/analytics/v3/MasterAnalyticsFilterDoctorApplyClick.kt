/*
 * Stores a communication type and a service type, and when applied to an Analytics and an event
 * forwards both to filterDoctorApplyClick, returning its nullable result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsFilterDoctorApplyClick constructor(
  val communicationType: Int,
  val serviceType: String
) : Function2<Analytics, AnalyticEvent, AnalyticEvent?> {
  override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? =
    analytics.filterDoctorApplyClick(event, communicationType, serviceType)
}
