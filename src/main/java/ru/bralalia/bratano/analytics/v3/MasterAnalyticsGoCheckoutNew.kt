package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsGoCheckoutNew constructor(
  val from: Analytic.Screen,
  val specializationId: Int,
  val checkoutType: Analytic.CheckoutNewType
) : Function2<Analytics, AnalyticEvent, AnalyticEvent?> {
  /**
   * specializationId is a non-null Int; from and checkoutType are forwarded as given.
   */
  override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? =
    analytics.goCheckoutNew(event, from, specializationId, checkoutType)
}
