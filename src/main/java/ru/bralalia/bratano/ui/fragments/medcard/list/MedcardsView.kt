/*
 * Callbacks through which MedcardsPresenter drives the medcard list screen.
 */
package ru.bralalia.bratano.ui.fragments.medcard.list

interface MedcardsView {

    fun showMedcards(medcards: List<MedcardPresentModel>)

    fun showUnknownError()

    fun showProgress()

    fun showMedcardCreation()

    fun showMedcard(id: Int)
}
