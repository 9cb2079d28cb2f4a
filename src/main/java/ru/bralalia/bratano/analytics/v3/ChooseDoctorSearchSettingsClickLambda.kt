/*
 * Declared as an object with no parameters, so a single shared instance only forwards the event to
 * Analytics.chooseDoctorSearchSettingsClick.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal object ChooseDoctorSearchSettingsClickLambda : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.chooseDoctorSearchSettingsClick(event)
    }
}
