/*
 * Requires an authentication type before handing the consultation to the wrapped validator, so a
 * failure here returns false without running the inner rules.
 */
package ru.bralalia.bratano.model.telemed.impl.decorators

import ru.bralalia.bratano.data.consultation.Consultation
import ru.bralalia.bratano.model.telemed.IConsultationReadyForCreationValidator

internal class RequiredAuthTypeValidatorDecorator(
    consultationReadyForCreationValidator: IConsultationReadyForCreationValidator
) : BaseConsultationValidatorDecorator(consultationReadyForCreationValidator) {

    override fun isReady(consultation: Consultation?): Boolean {
        if (consultation == null) {
            return false
        }

        // Zero counts the same as null, so only a non-zero id passes.
        if (consultation.authTypeId == null || consultation.authTypeId == 0) {
            return false
        }

        // The result is true only if the inner chain also accepts the consultation.
        return consultationReadyForCreationValidator.isReady(consultation)
    }
}
