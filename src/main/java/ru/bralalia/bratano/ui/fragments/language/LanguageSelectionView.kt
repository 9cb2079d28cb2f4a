/*
 * Callbacks LanguageSelectionPresenter uses to drive the language screen;
 * LanguageSelectionFragment implements them.
 */
package ru.bralalia.bratano.ui.fragments.language

interface LanguageSelectionView {

    fun showContent(languages: List<LanguagePresentModel>)

    fun showRestartAppDialog()

    fun restartApp()

    fun showLoading()

    fun hideLoading()

    fun showUnknownError()

    fun close()

}
