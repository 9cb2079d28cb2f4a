/*
 * Pairs an integer status code with a link; by default the status is not acquired and the link is
 * empty.
 */
package ru.bralalia.bratano.ui.fragments.order.main

data class OrderStatus(
    val status: Int = STATUS_NOT_ACQUIRED,
    val link: String = ""
) {
    companion object {
        const val STATUS_NOT_ACQUIRED = -1
        const val STATUS_PROGRESS = 1
        const val STATUS_LINK = 2
        const val STATUS_FINISH = 3
    }
}
