/*
 * Routes the captured specialization id and checkout type, plus the incoming event, to
 * checkoutNewFinishSuccess and returns that call's AnalyticEvent or null unchanged.
 */
package ru.bralalia.bratano.analytics.v3

import kotlin.jvm.internal.Lambda
import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class CheckoutNewFinishSuccessLambda(
    val specializationId: Int,
    val checkoutType: Analytic.CheckoutNewType
) : Lambda<AnalyticEvent?>(2), Function2<Analytics, AnalyticEvent, AnalyticEvent?> {
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.checkoutNewFinishSuccess(event, specializationId, checkoutType)
    }
}
