/*
 * Display fields for one medcard list row; the mapper returns all defaults for null input.
 */
package ru.bralalia.bratano.ui.fragments.medcard.list

data class MedcardPresentModel(
        val isAddMedcard: Boolean = false,
        val id: Int = -1,
        val title: String = "",
        val photo: String = "",
        val birthday: String = ""
)
