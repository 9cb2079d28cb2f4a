/*
 * Holds the form state for a new medical card: name parts default to empty strings, while
 * birthday, kinship and image file stay null until set.
 */
package ru.bralalia.bratano.ui.fragments.medcard.creation

import java.io.File

import org.joda.time.LocalDate

import ru.bralalia.bratano.ui.fragments.medcard.creation.kinship.Kinship

data class MedcardInfo(val lastName: String = "",
                       val firstName: String = "",
                       val middleName: String = "",
                       val birthday: LocalDate? = null,
                       val kinship: Kinship? = null,
                       val image: File? = null)
