/*
 * Immutable view state for the gender choice group and experience options.
 */
package ru.bralalia.bratano.ui.fragments.doctor.filter

data class DoctorsFilterPresentModel(val genders: GenderFilterGroup, val experiences: List<FilterSetting>)
