/*
 * Holds one time slot's optional id, type, title and surge popup, and each of them defaults to
 * null.
 */
package ru.bralalia.bratano.ui.fragments.order.main

data class TimeSlot(
    val slotId: String? = null,
    val type: String? = null,
    val title: String? = null,
    val surge: Popup? = null
) {
    companion object {
        const val SELECT = "select"
        const val SLOT = "slot"
    }
}
