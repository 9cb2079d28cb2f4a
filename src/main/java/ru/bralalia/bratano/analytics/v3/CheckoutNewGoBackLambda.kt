/*
 * Captures a step id, a specialization id and a checkout type. Invoking it with Analytics and an
 * event calls checkoutNewGoBack with the event first, then those three values in declaration
 * order.
 */
package ru.bralalia.bratano.analytics.v3

import kotlin.jvm.internal.Lambda
import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class CheckoutNewGoBackLambda(
    val stepId: String,
    val specializationId: Int,
    val checkoutType: Analytic.CheckoutNewType
) : Lambda<AnalyticEvent?>(2), Function2<Analytics, AnalyticEvent, AnalyticEvent?> {
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.checkoutNewGoBack(
            event,
            stepId,
            specializationId,
            checkoutType
        )
    }
}
