/*
 * An RxJava Consumer of Throwable with an empty accept body, so any error handed to it is
 * discarded.
 */
package ru.bralalia.bratano.ui.fragments.order.main

import io.reactivex.functions.Consumer

internal object ForUserErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // Errors are ignored
    }
}
