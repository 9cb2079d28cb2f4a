/*
 * Declares reactive storage operations for disclaimer info keyed by place id, each result
 * delivered as a Single.
 */
package ru.bralalia.bratano.cache.repository.disclaimer

import io.reactivex.Single
import ru.bralalia.bratano.data.DisclaimerInfo

interface DisclaimerRepository {

    fun get(placeId: Int): Single<DisclaimerInfo>

    fun add(disclaimer: DisclaimerInfo): Single<Boolean>

    fun delete(placeId: Int): Single<Boolean>
}
