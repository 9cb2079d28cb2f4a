/*
 * Requires a representative id, which the factory adds for child patients, and then defers to the
 * wrapped validator for the remaining rules.
 */
package ru.bralalia.bratano.model.telemed.impl.decorators

import ru.bralalia.bratano.data.consultation.Consultation
import ru.bralalia.bratano.model.telemed.IConsultationReadyForCreationValidator

internal class RequiredRepresentativeValidatorDecorator(
    consultationReadyForCreationValidator: IConsultationReadyForCreationValidator
) : BaseConsultationValidatorDecorator(consultationReadyForCreationValidator) {

    override fun isReady(consultation: Consultation?): Boolean {
        if (consultation == null) {
            return false
        }

        // Any non-null id passes, and its value is not checked.
        if (consultation.representativeId == null) {
            return false
        }

        // Reached only with a representative set; the inner validator decides the rest.
        return consultationReadyForCreationValidator.isReady(consultation)
    }
}
