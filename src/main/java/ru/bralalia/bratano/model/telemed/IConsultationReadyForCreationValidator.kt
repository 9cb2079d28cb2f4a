/*
 * Contract for deciding whether a possibly null consultation has every field needed to be created.
 */
package ru.bralalia.bratano.model.telemed

import ru.bralalia.bratano.data.consultation.Consultation

interface IConsultationReadyForCreationValidator {

    fun isReady(consultation: Consultation?): Boolean
}
