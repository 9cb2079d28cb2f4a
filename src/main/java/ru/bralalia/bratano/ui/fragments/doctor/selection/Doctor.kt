/*
 * Plain data holder for a doctor's profile and the time slots offered for booking; every field has
 * a default.
 */
package ru.bralalia.bratano.ui.fragments.doctor.selection

import ru.bralalia.bratano.ui.fragments.order.main.TimeSlot

data class Doctor(val id: Int = -1, val name: String = "", val subtitle: String = "", val photo: String = "",
                  val sex: String = "", val experience: String = "", val slots: List<TimeSlot> = emptyList())
