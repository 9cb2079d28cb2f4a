/*
 * Request body linking a patient, optional representative and consultation.
 */
package ru.bralalia.bratano.api.requests.client.patient

data class ClientPatientMedicalAcceptRequest(
    private val patientId: Long,
    private val representativeId: Long?,
    private val consultationId: Long
)
