/*
 * A Consumer of Throwable whose accept body is empty, so any error it receives has no effect.
 */
package ru.bralalia.bratano.ui.fragments.order.main

import io.reactivex.functions.Consumer

internal object UpdateStepErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // Errors are ignored
    }
}
