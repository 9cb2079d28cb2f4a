/*
 * Declares the data source for doctors: a filtered doctor search stream, the available filter
 * options, and a single slot lookup by id.
 */
package ru.bralalia.bratano.ui.fragments.doctor.selection

import io.reactivex.Observable
import io.reactivex.Single
import ru.bralalia.bratano.ui.fragments.doctor.filter.AvailableDoctorsFilters
import ru.bralalia.bratano.ui.fragments.doctor.filter.DoctorsFilter
import ru.bralalia.bratano.ui.fragments.order.main.TimeSlot

interface DoctorsRepository {
    /**
     * The Observable return type allows more than one list to be emitted for a single request.
     */
    fun doctors(searchRequest: String, specializationId: Int, fromCache: Boolean,
                filters: DoctorsFilter): Observable<List<Doctor>>
    fun retrieveAvailableFilterSettings(): Single<AvailableDoctorsFilters>
    fun retrieveSlot(slotId: String): Single<TimeSlot>
}
