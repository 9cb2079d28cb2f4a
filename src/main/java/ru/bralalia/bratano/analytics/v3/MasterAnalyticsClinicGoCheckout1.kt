/*
 * Keeps screen, doctor type, service type and appeal type, and forwards them with each event to
 * Analytics.clinicGoCheckout, returning its event or null.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

/**
 * Unlike the plain clinicGo holder, doctorTypeId here is non-null.
 */
internal class MasterAnalyticsClinicGoCheckout1(
    private val to: Analytic.Screen,
    private val doctorTypeId: Int,
    private val serviceType: String,
    private val appealType: Int
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    /**
     * Both doctorTypeId and appealType are Int, so swapping them here would still compile.
     */
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.clinicGoCheckout(
            event,
            to,
            doctorTypeId,
            serviceType,
            appealType
        )
    }
}
