/*
 * A public RxJava Function that returns whatever the wrapped lambda yields for its input.
 */
package ru.bralalia.bratano.ui.fragments.order.main

import io.reactivex.functions.Function

class SamIFunctionWrapper(private val function: (Any?) -> Any) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        return function(t)
    }
}
