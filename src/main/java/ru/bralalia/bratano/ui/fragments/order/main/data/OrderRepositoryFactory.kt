/*
 * Caches one OrderRepositoryImpl per CheckoutType in a process-wide map; getOrPut builds it on the
 * first request, and later calls reuse it.
 */
package ru.bralalia.bratano.ui.fragments.order.main.data

import ru.bralalia.bratano.ui.fragments.order.main.CheckoutType

object OrderRepositoryFactory {

    private val repositories = mutableMapOf<CheckoutType, OrderRepository>()

    fun create(checkoutType: CheckoutType): OrderRepository {
        return repositories.getOrPut(checkoutType, { OrderRepositoryImpl(checkoutType) })
    }
}
