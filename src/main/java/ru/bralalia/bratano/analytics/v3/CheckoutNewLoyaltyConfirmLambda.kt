/*
 * Stores a specialization id, a checkout type and a bonus money id. Invoke passes the event and
 * these values, bonus money id last, to checkoutNewLoyaltyConfirm and returns whatever
 * AnalyticEvent or null it yields.
 */
package ru.bralalia.bratano.analytics.v3

import kotlin.jvm.internal.Lambda
import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class CheckoutNewLoyaltyConfirmLambda(
    val specializationId: Int,
    val checkoutType: Analytic.CheckoutNewType,
    val bonusMoneyId: String
) : Lambda<AnalyticEvent?>(2), Function2<Analytics, AnalyticEvent, AnalyticEvent?> {
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.checkoutNewLoyaltyConfirm(
            event,
            specializationId,
            checkoutType,
            bonusMoneyId
        )
    }
}
