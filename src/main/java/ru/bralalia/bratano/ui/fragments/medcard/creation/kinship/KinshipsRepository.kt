/*
 * Loads kinship options for a name request as an RxJava Single.
 */
package ru.bralalia.bratano.ui.fragments.medcard.creation.kinship

import io.reactivex.Single

interface KinshipsRepository {

    fun kinships(request: KinshipRequest): Single<List<Kinship>>
}
