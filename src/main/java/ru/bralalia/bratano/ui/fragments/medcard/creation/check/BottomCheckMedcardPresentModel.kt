/*
 * Holds card fields ready for display; text fields default to empty and photo to null.
 */
package ru.bralalia.bratano.ui.fragments.medcard.creation.check

import android.net.Uri

data class BottomCheckMedcardPresentModel(
        val fullName: String = "",
        val birthday: String = "",
        val kinship: String = "",
        val photo: Uri? = null
)
