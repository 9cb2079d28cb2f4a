/*
 * Carries the offered gender and experience options and the current selection of each; all default
 * to empty.
 */
package ru.bralalia.bratano.ui.fragments.doctor.filter

data class DoctorsFilters(val genders: List<String> = listOf(),
                          val experiences: List<String> = listOf(),
                          val selectedSex: String = "",
                          val selectedExperience: String = "") {

    /**
     * Takes the option lists from the available filters and the selections from the filter.
     */
    constructor(availableFilters: AvailableDoctorsFilters, filter: DoctorsFilter)
            : this(availableFilters.genders, availableFilters.experiences, filter.sex, filter.experience)
}
