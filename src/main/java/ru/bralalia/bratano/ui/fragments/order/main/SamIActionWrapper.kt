/*
 * A public RxJava Action that calls the wrapped no-argument lambda every time run is invoked.
 */
package ru.bralalia.bratano.ui.fragments.order.main

import io.reactivex.functions.Action

class SamIActionWrapper(private val function: () -> Unit) : Action {
    override fun run() {
        function()
    }
}
