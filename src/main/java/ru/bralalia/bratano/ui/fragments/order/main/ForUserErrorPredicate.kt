/*
 * Passes an OrderError only when forUser is exactly true; a false or null flag both fail the test.
 */
package ru.bralalia.bratano.ui.fragments.order.main

import io.reactivex.functions.Predicate

internal object ForUserErrorPredicate : Predicate<OrderError> {
    override fun test(it: OrderError): Boolean {
        return it.forUser == true
    }
}
