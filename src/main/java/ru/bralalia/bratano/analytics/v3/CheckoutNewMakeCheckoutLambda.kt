/*
 * Carries only a checkout type. Invoke calls the two-argument checkoutNewMakeCheckout overload
 * with the event and that type and returns its nullable result.
 */
package ru.bralalia.bratano.analytics.v3

import kotlin.jvm.internal.Lambda
import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class CheckoutNewMakeCheckoutLambda(
    val checkoutType: Analytic.CheckoutNewType
) : Lambda<AnalyticEvent?>(2), Function2<Analytics, AnalyticEvent, AnalyticEvent?> {
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.checkoutNewMakeCheckout(event, checkoutType)
    }
}
