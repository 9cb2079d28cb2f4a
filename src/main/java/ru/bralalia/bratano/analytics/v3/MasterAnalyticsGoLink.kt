package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsGoLink constructor(
  val from: Analytic.Screen,
  val toLink: String,
  val productId: Any?
) : Function2<Analytics, AnalyticEvent, AnalyticEvent?> {
  /**
   * Same arguments as MasterAnalyticsGoButton, but routed to goLink instead of goButton.
   */
  override fun invoke(p1: Analytics, p2: AnalyticEvent): AnalyticEvent? =
    p1.goLink(p2, from, toLink, productId)
}
