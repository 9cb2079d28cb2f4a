/*
 * Unlike the checkout-type-only variant, this also captures a specialization id. Invoke therefore
 * selects the three-argument checkoutNewMakeCheckout overload with the event, specialization id
 * and checkout type, and returns that overload's result.
 */
package ru.bralalia.bratano.analytics.v3

import kotlin.jvm.internal.Lambda
import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class CheckoutNewMakeCheckoutSpecializationLambda(
    val specializationId: Int,
    val checkoutType: Analytic.CheckoutNewType
) : Lambda<AnalyticEvent?>(2), Function2<Analytics, AnalyticEvent, AnalyticEvent?> {
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.checkoutNewMakeCheckout(
            event,
            specializationId,
            checkoutType
        )
    }
}
