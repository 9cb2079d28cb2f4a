/*
 * Contract for clinic caching: clinic() returns a ClinicModel stream, and retain() accepts a
 * ClinicReceptionRealm record.
 */
package ru.bralalia.bratano.ui.fragments.clinic

import io.reactivex.Observable
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionRealm

interface ClinicCacheDataSource {

    fun clinic(): Observable<ClinicModel>

    fun retain(clinic: ClinicReceptionRealm): Observable<ClinicModel>
}
