package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

/**
 * Holds only communicationType and serviceType; every invoke reports these same captured values.
 */
internal class MasterAnalyticsFilterDoctorResetClick constructor(
  val communicationType: Int,
  val serviceType: String
) : Function2<Analytics, AnalyticEvent, AnalyticEvent?> {
  override fun invoke(p1: Analytics, p2: AnalyticEvent): AnalyticEvent? =
    p1.filterDoctorResetClick(p2, communicationType, serviceType)
}
