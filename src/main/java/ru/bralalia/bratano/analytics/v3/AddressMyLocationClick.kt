/*
 * Stateless singleton function: passes the event to Analytics.addressMyLocationClick and returns
 * its result, which may be null.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal object AddressMyLocationClick : Function2<Analytics, AnalyticEvent, AnalyticEvent?> {

    override fun invoke(analytics: Analytics, it: AnalyticEvent): AnalyticEvent? {
        return analytics.addressMyLocationClick(it)
    }
}
