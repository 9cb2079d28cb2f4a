/*
 * Holds an optional doctor id and type, and both default to null.
 */
package ru.bralalia.bratano.ui.fragments.booking.doctor

data class DoctorRequest(
        val doctorId: Int? = null,
        val type: String? = null
)
