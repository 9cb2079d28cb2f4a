/*
 * Captures a pair of screens and, when applied to an Analytics and an event, delegates to goType,
 * returning whatever nullable event that call produces.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsGoType constructor(
  val from: Analytic.Screen,
  val to: Analytic.Screen
) : Function2<Analytics, AnalyticEvent, AnalyticEvent?> {
  /**
   * Only the two screens are forwarded.
   */
  override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? =
    analytics.goType(event, from, to)
}
