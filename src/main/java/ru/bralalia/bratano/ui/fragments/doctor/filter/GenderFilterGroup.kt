/*
 * Groups the any option and two gender options into a single choice.
 */
package ru.bralalia.bratano.ui.fragments.doctor.filter

data class GenderFilterGroup(val any: FilterSetting,
                             val first: FilterSetting,
                             val second: FilterSetting) {

    fun isGenderVarietyExist(): Boolean {
        return any.text.isNotBlank() && first.text.isNotBlank() && second.text.isNotBlank()
    }

    fun getCheckedText(): String {
        // Checks any first, then first, then second, and returns empty text when none is checked.
        return when {
            any.isChecked -> any.text
            first.isChecked -> first.text
            second.isChecked -> second.text
            else -> ""
        }
    }
}
