/*
 * Stores a specialization id, a checkout type and a promo string. Invoke passes the event followed
 * by these three, promo last, to checkoutNewPromoConfirm and returns its nullable result.
 */
package ru.bralalia.bratano.analytics.v3

import kotlin.jvm.internal.Lambda
import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class CheckoutNewPromoConfirmLambda(
    val specializationId: Int,
    val checkoutType: Analytic.CheckoutNewType,
    val promo: String
) : Lambda<AnalyticEvent?>(2), Function2<Analytics, AnalyticEvent, AnalyticEvent?> {
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.checkoutNewPromoConfirm(
            event,
            specializationId,
            checkoutType,
            promo
        )
    }
}
