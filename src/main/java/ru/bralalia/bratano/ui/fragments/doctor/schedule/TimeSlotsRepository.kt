/*
 * Loads slots for a doctor and specialization, and looks up one slot, or its optional surge popup,
 * by slot id.
 */
package ru.bralalia.bratano.ui.fragments.doctor.schedule

import io.reactivex.Maybe
import io.reactivex.Single
import ru.bralalia.bratano.ui.fragments.order.main.Popup
import ru.bralalia.bratano.ui.fragments.order.main.TimeSlot

interface TimeSlotsRepository {
    fun slots(doctorId: Int, specializationId: Int, slotId: String): Single<List<TimeSlot>>

    fun receiveSlotById(slotId: String): Single<TimeSlot>

    fun receiveSurgeBySlotId(slotId: String): Maybe<Popup>
}
