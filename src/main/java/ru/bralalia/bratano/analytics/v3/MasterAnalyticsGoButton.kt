package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsGoButton constructor(
  val from: Analytic.Screen,
  val toLink: String,
  val productId: Any?
) : Function2<Analytics, AnalyticEvent, AnalyticEvent?> {
  /**
   * toLink is a String passed straight to goButton, not a Screen.
   */
  override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? =
    analytics.goButton(event, from, toLink, productId)
}
