/*
 * Forwards the event to the telemed order cancel handler, together with a specialist id captured
 * at construction.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

/**
 * One instance is tied to one specialist id and reuses it on every invoke.
 */
internal class MasterAnalyticsTelemedOrderCancel(private val specialistId: Long) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.telemedOrderCancel(event, specialistId)
    }
}
