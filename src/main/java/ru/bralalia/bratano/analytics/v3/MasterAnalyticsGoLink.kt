/*
 * Binds a source screen, a link string and a nullable productId; calling it with an Analytics and
 * an event delegates to goLink and returns its result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsGoLink constructor(
  val from: Analytic.Screen,
  val toLink: String,
  val productId: Any?
) : Function2<Analytics, AnalyticEvent, AnalyticEvent?> {
  override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? =
    analytics.goLink(event, from, toLink, productId)
}
