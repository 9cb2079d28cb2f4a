/*
 * Callbacks the presenter uses to drive the check sheet: data, loading, errors, finishing and
 * closing.
 */
package ru.bralalia.bratano.ui.fragments.medcard.creation.check

interface BottomCheckMedcardView {

    fun showData(model: BottomCheckMedcardPresentModel)

    fun showLoading()

    fun finishAddingMedcard()

    fun showUnknownError()

    fun showNoConnection()

    fun showError(message: String)

    fun close()
}
