package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsFilterDoctorPriceSelected constructor(
  val label: String,
  val price: Int,
  val communicationType: Int,
  val serviceType: String
) : Function2<Analytics, AnalyticEvent, AnalyticEvent?> {
  /**
   * price is a non-null Int, and label and serviceType are non-null too.
   */
  override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? =
    analytics.filterDoctorPriceSelected(event, label, price, communicationType, serviceType)
}
