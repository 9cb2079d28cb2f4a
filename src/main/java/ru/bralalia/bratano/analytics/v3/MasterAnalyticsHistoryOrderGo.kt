/*
 * Binds a target screen and a specialization id; invoking it with an Analytics and an event
 * forwards both to historyOrderGo and returns that call's possibly null result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsHistoryOrderGo constructor(
  val to: Analytic.Screen,
  val specializationId: Int
) : Function2<Analytics, AnalyticEvent, AnalyticEvent?> {
  /**
   * The target screen and specializationId are both non-null.
   */
  override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? =
    analytics.historyOrderGo(event, to, specializationId)
}
