/*
 * Adapts a one-argument Kotlin lambda to RxJava's Function, returning the lambda's result for each
 * input.
 */
package ru.bralalia.bratano.ui.fragments.order.main

import io.reactivex.functions.Function

internal class SamFunctionWrapper(private val function: (Any?) -> Any) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        return function(t)
    }
}
