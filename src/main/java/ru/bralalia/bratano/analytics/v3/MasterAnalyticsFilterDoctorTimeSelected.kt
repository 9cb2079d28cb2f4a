package ru.bralalia.bratano.analytics.v3

import org.joda.time.LocalTime
import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsFilterDoctorTimeSelected constructor(
  val label: String,
  val time: LocalTime,
  val communicationType: Int,
  val serviceType: String
) : Function2<Analytics, AnalyticEvent, AnalyticEvent?> {
  /**
   * time is a Joda LocalTime, passed to filterDoctorTimeSelected without conversion or
   * formatting.
   */
  override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? =
    analytics.filterDoctorTimeSelected(event, label, time, communicationType, serviceType)
}
