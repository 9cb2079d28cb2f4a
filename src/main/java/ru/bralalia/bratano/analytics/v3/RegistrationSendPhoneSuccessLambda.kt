/*
 * Function object that holds an auto flag and passes it with each event to
 * Analytics.registrationSendPhoneSuccess, returning the nullable result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class RegistrationSendPhoneSuccessLambda(
        private val auto: Boolean
): (Analytics, AnalyticEvent) -> AnalyticEvent? {
    override fun invoke(analytics: Analytics, event: AnalyticEvent) = analytics.registrationSendPhoneSuccess(event, auto)
}
