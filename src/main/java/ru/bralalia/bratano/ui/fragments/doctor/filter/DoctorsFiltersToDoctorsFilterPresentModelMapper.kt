/*
 * Turns raw filter options and selections into display settings. It adds a capitalized "any" entry
 * that stands for an unset choice, and marks an option checked when it matches the selection,
 * ignoring case.
 */
package ru.bralalia.bratano.ui.fragments.doctor.filter

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.mvp.managers.ResourcesManager

class DoctorsFiltersToDoctorsFilterPresentModelMapper(private val resourcesManager: ResourcesManager)
    : Mapper<DoctorsFilters, DoctorsFilterPresentModel> {

    override fun map(from: DoctorsFilters?): DoctorsFilterPresentModel {
        val all = resourcesManager.anyString.capitalize()
        // A blank or missing selection falls back to the any entry, so the any entry becomes the
        // checked one.
        val selectedSex = from?.selectedSex?.takeIf { it.isNotBlank() } ?: all
        val selectedExperience = from?.selectedExperience?.takeIf { it.isNotBlank() } ?: all
        // Experiences are offered only when there are at least two entries: ["a", "b"] gives [any,
        // "A", "B"], while a single entry gives an empty list.
        val experiences = from?.experiences
                ?.takeIf { it.size > 1 }
                ?.filter { it.isNotBlank() }
                ?.map { it.capitalize() }
                ?.let { listOf(all) + it }
                ?: listOf()
        return DoctorsFilterPresentModel(
                genders = GenderFilterGroup(
                        any = FilterSetting(all, all.equals(selectedSex, true)),
                        first = FilterSetting(
                                from?.genders?.getOrElse(0) { "" }?.capitalize() ?: "",
                                (from?.genders?.getOrElse(0) { "" } ?: "").capitalize().equals(selectedSex, true)),
                        second = FilterSetting(
                                from?.genders?.getOrElse(1) { "" }?.capitalize() ?: "",
                                (from?.genders?.getOrElse(1) { "" } ?: "").capitalize().equals(selectedSex, true))),
                experiences = experiences.map { FilterSetting(it, it.equals(selectedExperience, true)) })
    }
}
