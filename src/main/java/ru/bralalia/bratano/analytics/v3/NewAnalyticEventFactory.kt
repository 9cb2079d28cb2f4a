/*
 * Singleton IAnalyticEventFactory whose create builds a new AnalyticEvent with the no-argument
 * constructor on every call.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent
import ru.bralalia.bratano.analytics.v3.event.IAnalyticEventFactory

internal object NewAnalyticEventFactory : IAnalyticEventFactory {

    override fun create(): AnalyticEvent {
        return AnalyticEvent()
    }
}
