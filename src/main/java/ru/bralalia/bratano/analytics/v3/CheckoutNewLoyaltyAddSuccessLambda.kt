/*
 * A two-argument function object that keeps a specialization id and a checkout type. On invoke it
 * reports them with the given event through checkoutNewLoyaltyAddSuccess and returns its nullable
 * result.
 */
package ru.bralalia.bratano.analytics.v3

import kotlin.jvm.internal.Lambda
import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class CheckoutNewLoyaltyAddSuccessLambda(
    val specializationId: Int,
    val checkoutType: Analytic.CheckoutNewType
) : Lambda<AnalyticEvent?>(2), Function2<Analytics, AnalyticEvent, AnalyticEvent?> {
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.checkoutNewLoyaltyAddSuccess(
            event,
            specializationId,
            checkoutType
        )
    }
}
