/*
 * Binds a communication type and a service type, and calling it with an Analytics and an event
 * delegates to filterDoctorDistrictClick, passing its nullable result straight back.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsFilterDoctorDistrictClick constructor(
  val communicationType: Int,
  val serviceType: String
) : Function2<Analytics, AnalyticEvent, AnalyticEvent?> {
  override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? =
    analytics.filterDoctorDistrictClick(event, communicationType, serviceType)
}
