/*
 * An RxJava Consumer whose accept does nothing, so any Throwable passed to it is dropped.
 */
package ru.bralalia.bratano.ui.fragments.order.main

import io.reactivex.functions.Consumer

internal object OnItemClickErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // Errors are ignored
    }
}
