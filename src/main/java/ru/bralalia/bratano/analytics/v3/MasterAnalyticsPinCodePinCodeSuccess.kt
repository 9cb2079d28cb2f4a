/*
 * Stateless singleton function object; one shared instance forwards the previous event to
 * Analytics.pinCodePinCodeSuccess and returns its result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

object MasterAnalyticsPinCodePinCodeSuccess : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    override operator fun invoke(analytic: Analytics, prev: AnalyticEvent) =
            analytic.pinCodePinCodeSuccess(prev)

}
