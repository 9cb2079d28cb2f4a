/*
 * Serves as a Maybe source built from an OrderStep. On subscribe it emits the step's
 * confirmationPopup as a success, or completes empty when that popup is null.
 */
package ru.bralalia.bratano.ui.fragments.order.main

import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe

internal class UpdateStepConfirmationSource(
        private val currentStep: OrderStep
) : MaybeOnSubscribe<OrderConfirmationPopupJson> {

    override fun subscribe(emitter: MaybeEmitter<OrderConfirmationPopupJson>) {
        currentStep
                .confirmationPopup
                ?.let { emitter.onSuccess(it) } ?: emitter.onComplete()
    }

}
