/*
 * Gender and experience option lists, both empty unless given.
 */
package ru.bralalia.bratano.ui.fragments.doctor.filter

data class AvailableDoctorsFilters(
    val genders: List<String> = emptyList(),
    val experiences: List<String> = emptyList()
)
