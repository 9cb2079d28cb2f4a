/*
 * Captures source and target screens plus untyped productId, portal and content values, and
 * forwards them with each event to Analytics.go, returning its result unchanged.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsGo constructor(
  val from: Analytic.Screen,
  val to: Analytic.Screen,
  val productId: Any?,
  val portal: Any?,
  val content: Any?
) : Function2<Analytics, AnalyticEvent, AnalyticEvent?> {
  override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? =
    analytics.go(event, from, to, productId, portal, content)
}
