package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsGoBack constructor(
  val from: Analytic.Screen
) : Function2<Analytics, AnalyticEvent, AnalyticEvent?> {
  /**
   * Uses the goBack overload without productId; MasterAnalyticsGoBackWithProductId adds it.
   */
  override fun invoke(p1: Analytics, p2: AnalyticEvent): AnalyticEvent? =
    p1.goBack(p2, from)
}
