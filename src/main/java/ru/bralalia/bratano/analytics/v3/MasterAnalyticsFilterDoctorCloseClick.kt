/*
 * Holds a communication type and a service type, and each invocation hands them with the incoming
 * event to filterDoctorCloseClick, returning whatever event or null that produces.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsFilterDoctorCloseClick constructor(
  val communicationType: Int,
  val serviceType: String
) : Function2<Analytics, AnalyticEvent, AnalyticEvent?> {
  override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? =
    analytics.filterDoctorCloseClick(event, communicationType, serviceType)
}
