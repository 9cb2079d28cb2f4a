/*
 * Serves doctor lists either by fetching a specialization's doctors from the API or by
 * re-filtering the last fetched list, and answers slot and filter-option lookups from that same
 * list. Each network result is filtered by experience and sex, then pushed into the shared
 * subject, so cache reads and both lookups emit nothing until a network fetch has emitted.
 */
package ru.bralalia.bratano.ui.fragments.doctor.selection

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import ru.bralalia.bratano.api.APIService
import ru.bralalia.bratano.ui.fragments.doctor.filter.AvailableDoctorsFilters
import ru.bralalia.bratano.ui.fragments.doctor.filter.DoctorsFilter
import ru.bralalia.bratano.ui.fragments.order.main.TimeSlot

class DoctorsRepositoryImpl : DoctorsRepository {

    // Holds the last doctors list loaded from the API; cache reads and slot lookups use it
    private val doctorsSubject: Subject<List<Doctor>> = BehaviorSubject.create()

    override fun doctors(
        searchRequest: String,
        specializationId: Int,
        fromCache: Boolean,
        filters: DoctorsFilter
    ): Observable<List<Doctor>> = if (fromCache) doctorsSubject.map {
        // Only the cache path narrows by searchRequest; each check is a case-insensitive substring
        // match.
        it.filter {
            it.name.contains(searchRequest, true)
                    && it.experience.contains(filters.experience, true)
                    && it.sex.contains(filters.sex, true)
        }
    } else APIService.getInstance().docApi
        .doctors(DoctorsRequest(specializationId))
        .map { it.data }
        .toObservable()
        .flatMap { list -> Observable.just(list.filter {
            // The filtered list, not the full response, is what gets cached, so later lookups see
            // only doctors that passed these filters.
            it.experience.contains(filters.experience, true)
                    && it.sex.contains(filters.sex, true)
        }) }
        .doOnNext(doctorsSubject::onNext)

    override fun retrieveSlot(slotId: String): Single<TimeSlot> = doctorsSubject
        .flatMapIterable { it }
        .filter { it.slots.any { it.slotId == slotId } }
        .flatMapIterable { it.slots }
        .filter { it.slotId == slotId }
        .firstOrError()

    override fun retrieveAvailableFilterSettings(): Single<AvailableDoctorsFilters> = doctorsSubject
        .flatMapSingle { list ->
            val sexes = list.map { it.sex }.distinct()
            // Options come from the cached list, with duplicates dropped in first-seen order.
            val experiences = list.map { it.experience }.distinct()
            Single.just(AvailableDoctorsFilters(sexes, experiences))
        }.firstOrError()
}
