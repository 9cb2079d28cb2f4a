/*
 * Declares the commands a screen offers while a new patient card is filled in: photo source choice
 * and picking, birthday and kinship pickers, name autocomplete, the check step and the ready
 * button.
 */
package ru.bralalia.bratano.ui.fragments.medcard.creation

import java.io.File

import org.joda.time.LocalDate

import ru.bralalia.bratano.data.Patient
import ru.bralalia.bratano.ui.fragments.medcard.creation.kinship.Kinship

interface AddMedcardView {

    fun hideKeyboard()

    fun showPhoto(file: File)

    fun back()

    fun showSelectPhotoSourceContainer()

    fun hideSelectPhotoSourceContainer()

    fun pickImageFromGallerySource()

    fun pickImageFromCameraSource()

    fun showNotEnoughPermissions()

    /**
     * The picker opens on startSelectedDate and limits choices to the range from minDate to
     * maxDate.
     */
    fun showDatePicker(minDate: LocalDate, maxDate: LocalDate, startSelectedDate: LocalDate)

    fun showBirthday(date: String)

    fun hideBirthday()

    /**
     * Hands over the current kinship id and the entered name parts; the chosen Kinship comes back
     * through listener.
     */
    fun showKinshipPicker(
        startSelectedKinshipId: Int,
        selectedName: String,
        selectedLastName: String,
        selectedMiddleName: String,
        listener: (Kinship) -> Unit
    )

    fun showKinship(kinship: String)

    fun hideKinship()

    fun showAutocompleteName(values: List<String>)

    fun showAutocompleteMiddleName(values: List<String>)

    fun hideAutocomplete()

    /**
     * The Patient confirmed on the check fragment is delivered through listener.
     */
    fun showCheckInfoFragment(listener: (Patient) -> Unit)

    fun setReadyButtonEnable(enabled: Boolean)

}
