/*
 * Contract for a stream of user location updates as Location values.
 */
package ru.bralalia.bratano.model.location

import io.reactivex.Observable

interface LocationRepository {
    fun getUserLocation(): Observable<Location>

}
