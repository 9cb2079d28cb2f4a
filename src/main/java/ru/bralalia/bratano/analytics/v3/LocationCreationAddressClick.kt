/*
 * Wraps one Analytics call as a function value that takes an Analytics and an event and returns a
 * nullable event.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

/**
 * @see [Analytics.locationCreationAddressClick]
 */
internal object LocationCreationAddressClick : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    /**
     * Passes the Analytics result back unchanged, null included, and keeps no state between calls.
     */
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? =
        analytics.locationCreationAddressClick(event)

}
