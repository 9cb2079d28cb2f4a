/*
 * Keeps a communication type and a service type, and on invocation forwards them with the given
 * event to filterDoctorResetClick, returning that call's possibly null event.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsFilterDoctorResetClick constructor(
  val communicationType: Int,
  val serviceType: String
) : Function2<Analytics, AnalyticEvent, AnalyticEvent?> {
  override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? =
    analytics.filterDoctorResetClick(event, communicationType, serviceType)
}
