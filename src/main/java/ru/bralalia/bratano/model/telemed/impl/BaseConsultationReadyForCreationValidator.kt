/*
 * Core readiness rules, with no inner validator beneath them; the decorators call this last.
 */
package ru.bralalia.bratano.model.telemed.impl

import ru.bralalia.bratano.cache.realm.reception.CommunicationSubTypeRealm
import ru.bralalia.bratano.data.consultation.Consultation
import ru.bralalia.bratano.model.telemed.IConsultationReadyForCreationValidator

internal class BaseConsultationReadyForCreationValidator : IConsultationReadyForCreationValidator {

    override fun isReady(consultation: Consultation?): Boolean {
        if (consultation == null) {
            return false
        }
        // A negative doctor type id counts as unset, while zero passes.
        if (consultation.doctorTypeId < 0) {
            return false
        }
        if (consultation.patientId == null) {
            return false
        }

        // Only non-question consultations need a time interval; the type is compared ignoring
        // case, and a null type counts as non-question.
        if (!CommunicationSubTypeRealm.COMMUNICATION_TYPE_QUESTION.equals(consultation.communicationType, true)) {
            if (consultation.intervalId == null) {
                return false
            }
        }

        // A payment type is required only when a price exists and its total is positive; a null
        // price or a zero total skips this check.
        if (consultation.price != null) {
            if (consultation.price!!.total > 0 && consultation.paymentType == null) {
                return false
            }
        }

        return true
    }
}
