/*
 * Abstract base for decorators; it holds the wrapped validator that subclasses call once their own
 * check has passed.
 */
package ru.bralalia.bratano.model.telemed.impl.decorators

import ru.bralalia.bratano.model.telemed.IConsultationReadyForCreationValidator

internal abstract class BaseConsultationValidatorDecorator(
    protected val consultationReadyForCreationValidator: IConsultationReadyForCreationValidator
) : IConsultationReadyForCreationValidator
