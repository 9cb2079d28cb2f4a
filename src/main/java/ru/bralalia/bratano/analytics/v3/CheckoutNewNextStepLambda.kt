/*
 * Captures a step id, a specialization id and a checkout type. When invoked with Analytics and an
 * event, it forwards them after the event to checkoutNewNextStep, in declaration order, and
 * returns the nullable result.
 */
package ru.bralalia.bratano.analytics.v3

import kotlin.jvm.internal.Lambda
import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class CheckoutNewNextStepLambda(
    val stepId: String,
    val specializationId: Int,
    val checkoutType: Analytic.CheckoutNewType
) : Lambda<AnalyticEvent?>(2), Function2<Analytics, AnalyticEvent, AnalyticEvent?> {
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.checkoutNewNextStep(
            event,
            stepId,
            specializationId,
            checkoutType
        )
    }
}
