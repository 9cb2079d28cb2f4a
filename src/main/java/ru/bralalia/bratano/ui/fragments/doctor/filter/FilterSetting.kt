/*
 * Holds one selectable option's label and its checked state.
 */
package ru.bralalia.bratano.ui.fragments.doctor.filter

data class FilterSetting(val text: String, val isChecked: Boolean) {

    fun updateCheck(pickedText: String): FilterSetting {
        // Returns a copy that is checked only when pickedText matches, ignoring case.
        return copy(isChecked = text.equals(pickedText, ignoreCase = true))
    }
}
