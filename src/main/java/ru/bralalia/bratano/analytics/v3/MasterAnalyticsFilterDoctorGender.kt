package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsFilterDoctorGender constructor(
  val communicationType: Int,
  val serviceType: String,
  val gender: String
) : Function2<Analytics, AnalyticEvent, AnalyticEvent?> {
  /**
   * gender is forwarded as is; no default is substituted here.
   */
  override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? =
    analytics.filterDoctorGender(event, communicationType, serviceType, gender)
}
