/*
 * Loads kinships through DocAPI, taken from the APIService singleton on every access, and maps
 * each response to its data field, which holds the list.
 */
package ru.bralalia.bratano.ui.fragments.medcard.creation.kinship

import io.reactivex.Single

import ru.bralalia.bratano.api.APIService
import ru.bralalia.bratano.api.DocAPI

class KinshipsRepositoryImpl : KinshipsRepository {

    private val api: DocAPI
        get() = APIService.getInstance().docApi

    override fun kinships(request: KinshipRequest): Single<List<Kinship>> {
        return api.kinships(request).map { it.data }
    }
}
