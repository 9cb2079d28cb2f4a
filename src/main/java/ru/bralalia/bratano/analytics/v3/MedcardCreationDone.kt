/*
 * Wraps one Analytics call as a function value that fixes the success flag when constructed.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

/**
 * @see [Analytics.medcardCreationDone]
 */
internal class MedcardCreationDone(private val success: Boolean) : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    /**
     * Every invocation sends the same success flag; a different outcome needs a new instance.
     */
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? =
        analytics.medcardCreationDone(event, success)

}
