/*
 * Binds a source screen and a nullable productId, and on invocation calls the goBack overload that
 * takes both along with the event.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsGoBackWithProductId constructor(
  val from: Analytic.Screen,
  val productId: Any?
) : Function2<Analytics, AnalyticEvent, AnalyticEvent?> {
  override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? =
    analytics.goBack(event, from, productId)
}
