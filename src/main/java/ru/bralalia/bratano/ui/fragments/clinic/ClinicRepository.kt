/*
 * Exposes the clinic as a reactive stream plus a blocking service lookup by id that may return
 * null.
 */
package ru.bralalia.bratano.ui.fragments.clinic

import io.reactivex.Observable
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm

interface ClinicRepository {
    fun clinic() : Observable<ClinicModel>
    fun blockingService(id: Int): ClinicReceptionServiceRealm?

}
