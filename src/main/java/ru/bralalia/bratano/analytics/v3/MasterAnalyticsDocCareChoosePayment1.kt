/*
 * Keeps an Analytic.PaymentType value and forwards it with each event to
 * Analytics.docCareChoosePayment, returning that event or null.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsDocCareChoosePayment1(
    private val paymentType: Analytic.PaymentType
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.docCareChoosePayment(
            event,
            paymentType
        )
    }
}
