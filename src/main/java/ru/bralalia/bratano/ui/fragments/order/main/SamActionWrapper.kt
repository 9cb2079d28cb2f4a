/*
 * Adapts a no-argument Kotlin lambda to RxJava's Action; each run calls the lambda once.
 */
package ru.bralalia.bratano.ui.fragments.order.main

import io.reactivex.functions.Action

internal class SamActionWrapper(private val function: () -> Unit) : Action {
    override fun run() {
        function()
    }
}
