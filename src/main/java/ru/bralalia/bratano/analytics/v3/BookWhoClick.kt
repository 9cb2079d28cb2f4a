/*
 * Forwards each event with the stored communication type and a possibly null service type to
 * Analytics.bookWhoClick, passing null through and returning its result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class BookWhoClick(
    private val communicationType: Int,
    private val serviceType: String?,
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    override fun invoke(analytics: Analytics, event: AnalyticEvent) =
        analytics.bookWhoClick(event, communicationType, serviceType)
}
