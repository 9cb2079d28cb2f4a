/*
 * Holds a specialization id and a checkout type. When invoked with an Analytics instance and an
 * event, it forwards all of them to checkoutNewFinishError; the 2 passed to Lambda is the same
 * arity as Function2.
 */
package ru.bralalia.bratano.analytics.v3

import kotlin.jvm.internal.Lambda
import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class CheckoutNewFinishErrorLambda(
    val specializationId: Int,
    val checkoutType: Analytic.CheckoutNewType
) : Lambda<AnalyticEvent?>(2), Function2<Analytics, AnalyticEvent, AnalyticEvent?> {
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.checkoutNewFinishError(event, specializationId, checkoutType)
    }
}
