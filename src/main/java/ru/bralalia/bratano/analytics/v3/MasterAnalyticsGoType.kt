package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsGoType constructor(
  val from: Analytic.Screen,
  val to: Analytic.Screen
) : Function2<Analytics, AnalyticEvent, AnalyticEvent?> {
  /**
   * Only the two screens are forwarded.
   */
  override fun invoke(p1: Analytics, p2: AnalyticEvent): AnalyticEvent? =
    p1.goType(p2, from, to)
}
