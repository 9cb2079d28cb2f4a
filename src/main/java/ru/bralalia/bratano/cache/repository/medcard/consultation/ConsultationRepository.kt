/*
 * Reactive contract for the consultation cache: reads of all rows or one patient's, a bulk add
 * that only signals completion, and a delete scoped to a patient.
 */
package ru.bralalia.bratano.cache.repository.medcard.consultation

import io.reactivex.Completable
import io.reactivex.Single
import ru.bralalia.bratano.data.consultation.Consultation

interface ConsultationRepository {
    fun getConsultations(): Single<List<Consultation>>
    fun getConsultations(patientId: Long): Single<List<Consultation>>
    fun addConsultations(consultations: List<Consultation>): Completable
    fun deleteForPatient(patientId: Long): Single<Boolean>
}
