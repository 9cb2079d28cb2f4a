/*
 * A public RxJava Consumer that forwards each value it accepts to the wrapped lambda.
 */
package ru.bralalia.bratano.ui.fragments.order.main

import io.reactivex.functions.Consumer

class SamIConsumerWrapper(private val function: (Any?) -> Unit) : Consumer<Any> {
    override fun accept(it: Any) {
        function(it)
    }
}
