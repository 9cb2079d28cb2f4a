/*
 * Keeps one MedcardInfo in memory for the whole process, shared by every user of this object:
 * retain stores it, reset clears it, and medcardInfo() hands it out or fails when nothing is held.
 */
package ru.bralalia.bratano.ui.fragments.medcard.creation

import io.reactivex.Completable
import io.reactivex.Single

object AddMedcardRepositoryImpl : AddMedcardRepository {

    private const val TAG = "AddMedcardRepositoryImpl"

    private var medcardInfo: MedcardInfo? = null

    override fun retain(medcardInfo: MedcardInfo): Completable =
        Completable.create { s ->
            this.medcardInfo = medcardInfo
            s.onComplete()
        }

    /**
     * Reads the field when this method is called, not on subscription, so a later retain is not
     * seen by an already returned Single.
     */
    override fun medcardInfo(): Single<MedcardInfo> =
        medcardInfo?.let { Single.just(it) } ?: Single.error(Throwable("$TAG fail access of medcardInfo, which is equal null"))

    override fun reset(): Completable =
        Completable.create { s ->
            medcardInfo = null
            s.onComplete()
        }
}
