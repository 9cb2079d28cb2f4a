/*
 * Stores a specialization id and, for each event it is invoked with, calls historyOrderBack on the
 * given Analytics with that id, returning its result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsHistoryOrderBack constructor(
  val specializationId: Int
) : Function2<Analytics, AnalyticEvent, AnalyticEvent?> {
  override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? =
    analytics.historyOrderBack(event, specializationId)
}
