/*
 * Request for the doctors API call, naming the specialization to load.
 */
package ru.bralalia.bratano.ui.fragments.doctor.selection

data class DoctorsRequest(val specializationId: Int? = null)
