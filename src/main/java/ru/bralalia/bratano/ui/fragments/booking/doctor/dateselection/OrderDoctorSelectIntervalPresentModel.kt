/*
 * Display-ready time slot whose fields the interval mapper fills without nulls.
 */
package ru.bralalia.bratano.ui.fragments.booking.doctor.dateselection

data class OrderDoctorSelectIntervalPresentModel(
        val id: String,
        val isChecked: Boolean,
        val isEnabled: Boolean,
        val title: String,
        val subtitle: String

)
