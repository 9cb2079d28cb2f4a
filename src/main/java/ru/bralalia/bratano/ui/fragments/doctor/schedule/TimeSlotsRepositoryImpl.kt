/*
 * Fetches slots from the doc API and keeps the last successful list in memory, replacing it whole,
 * so id lookups need no request. Lookups read the list only when subscribed; before any successful
 * load it is empty and they error.
 */
package ru.bralalia.bratano.ui.fragments.doctor.schedule

import io.reactivex.Maybe
import io.reactivex.Single
import ru.bralalia.bratano.api.APIService
import ru.bralalia.bratano.ui.fragments.order.main.Popup
import ru.bralalia.bratano.ui.fragments.order.main.TimeSlot

class TimeSlotsRepositoryImpl : TimeSlotsRepository {

    private val slotsList = mutableListOf<TimeSlot>()

    override fun slots(doctorId: Int, specializationId: Int, slotId: String): Single<List<TimeSlot>> {
        return APIService.getInstance().docApi
                .timeSlots(TimeSlotsRequest(specializationId, doctorId, slotId))
                .map { it.data }
                .doOnSuccess { retain(it) }
    }

    private fun retain(list: List<TimeSlot>) {
        slotsList.clear()
        slotsList.addAll(list)
    }

    /**
     * fromCallable runs single{} on subscribe. It gives onError when no slot, or more
     * than one, matches.
     */
    override fun receiveSlotById(slotId: String): Single<TimeSlot> = Single.fromCallable { slotsList.single { it.slotId == slotId } }

    /**
     * first{} errors when nothing matches; a null surge makes the Maybe complete empty.
     */
    override fun receiveSurgeBySlotId(slotId: String): Maybe<Popup> = Maybe.fromCallable { slotsList.first { it.slotId == slotId }.surge }
}
