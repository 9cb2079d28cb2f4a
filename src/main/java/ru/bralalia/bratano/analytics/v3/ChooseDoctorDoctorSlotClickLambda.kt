/*
 * Holds six slot-click values: screen, communication type, slot id, doctor id, service type and
 * action. Each invoke passes them with the event to Analytics.chooseDoctorDoctorSlotClick.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class ChooseDoctorDoctorSlotClickLambda(
    private val location: Analytic.Screen,
    private val communicationType: Int,
    private val slotId: Long,
    private val doctorId: Int,
    private val serviceType: String,
    private val action: Analytic.EventActionType
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    /**
     * The arguments follow the constructor order exactly: location, communicationType, slotId,
     * doctorId, serviceType, action. Reordering either list without the other would send values in
     * the wrong positions.
     */
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.chooseDoctorDoctorSlotClick(
            event,
            location,
            communicationType,
            slotId,
            doctorId,
            serviceType,
            action
        )
    }
}
