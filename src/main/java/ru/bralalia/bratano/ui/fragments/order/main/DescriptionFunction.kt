/*
 * Maps an OrderError to its description, or to an empty string when the description is null.
 */
package ru.bralalia.bratano.ui.fragments.order.main

import io.reactivex.functions.Function

internal object DescriptionFunction : Function<OrderError, String> {
    override fun apply(it: OrderError): String {
        return it.description ?: ""
    }
}
