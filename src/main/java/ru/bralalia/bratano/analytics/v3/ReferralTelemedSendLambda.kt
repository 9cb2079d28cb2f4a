/*
 * Function object that captures a consultation id and a doctor type id, both Long, and passes them
 * with each event to Analytics.referralTelemedSend, returning its nullable result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class ReferralTelemedSendLambda(
        private val consultationId: Long,
        private val doctorTypeId: Long
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    override fun invoke(analytics: Analytics, event: AnalyticEvent) = analytics.referralTelemedSend(event, consultationId, doctorTypeId)
}
