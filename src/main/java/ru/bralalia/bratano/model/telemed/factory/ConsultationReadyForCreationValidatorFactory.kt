/*
 * Builds a consultation readiness check by wrapping the base rules in optional decorators. The
 * representative check is added for a child patient, and the auth type check is layered outside
 * it, so with both flags set the order is auth type, then representative, then base rules.
 */
package ru.bralalia.bratano.model.telemed.factory

import ru.bralalia.bratano.model.telemed.IConsultationReadyForCreationValidator
import ru.bralalia.bratano.model.telemed.impl.BaseConsultationReadyForCreationValidator
import ru.bralalia.bratano.model.telemed.impl.decorators.RequiredAuthTypeValidatorDecorator
import ru.bralalia.bratano.model.telemed.impl.decorators.RequiredRepresentativeValidatorDecorator

object ConsultationReadyForCreationValidatorFactory {

    @JvmStatic
    fun generateValidator(
        isSelectedPatientChild: Boolean, needAuthType: Boolean
    ): IConsultationReadyForCreationValidator {
        var validator: IConsultationReadyForCreationValidator =
            BaseConsultationReadyForCreationValidator()

        if (isSelectedPatientChild) {
            validator = RequiredRepresentativeValidatorDecorator(validator)
        }

        // Applied last, so this check is outermost and runs before any other.
        if (needAuthType) {
            validator = RequiredAuthTypeValidatorDecorator(validator)
        }

        return validator
    }
}
