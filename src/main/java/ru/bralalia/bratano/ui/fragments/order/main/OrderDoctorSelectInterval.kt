/*
 * Describes one slot; isChecked is the only mutable field, so it can change after construction.
 */
package ru.bralalia.bratano.ui.fragments.order.main

data class OrderDoctorSelectInterval(
    val slotId: String? = null,
    var isChecked: Boolean? = null,
    val isEnabled: Boolean? = null,
    val title: String? = null,
    val subtitle: String? = null
)
