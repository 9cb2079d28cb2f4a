/*
 * Adapts a Kotlin lambda that takes Any? to RxJava's Consumer, forwarding each accepted value to
 * it.
 */
package ru.bralalia.bratano.ui.fragments.order.main

import io.reactivex.functions.Consumer

internal class SamConsumerWrapper(private val function: (Any?) -> Unit) : Consumer<Any> {
    override fun accept(it: Any) {
        function(it)
    }
}
