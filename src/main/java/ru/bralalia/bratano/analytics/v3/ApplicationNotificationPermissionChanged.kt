/*
 * Captures an enabled flag when built, then each invoke passes the event and that flag to
 * Analytics.applicationNotificationPermissionChanged and returns its nullable result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class ApplicationNotificationPermissionChanged(
    private val enabled: Boolean
) : Function2<Analytics, AnalyticEvent, AnalyticEvent?> {

    override fun invoke(analytics: Analytics, it: AnalyticEvent): AnalyticEvent? {
        return analytics.applicationNotificationPermissionChanged(
            it,
            enabled
        )
    }
}
