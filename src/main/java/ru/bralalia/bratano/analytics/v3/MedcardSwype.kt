/*
 * Wraps one Analytics call as a function value that fixes the medcard tab when constructed.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

/**
 * @see [Analytics.medcardSwype]
 */
internal class MedcardSwype(private val tab: Analytic.MedcardTab) : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    /**
     * Every invocation reports the same tab given at construction; another tab needs a new
     * instance.
     */
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? =
        analytics.medcardSwype(event, tab)

}
