/*
 * The screen contract that RegistrationPresenter calls to show language, loading and errors, and
 * to open the next screens.
 */
package ru.bralalia.bratano.ui.activities.registration

interface RegistrationView {
  fun showSelectedLanguage(language: String)
  fun showError(error: String)
  fun startSelectCountry()
  fun startSmsCode(phone: String)
  fun showLoading()
  fun showSelectLanguage()
  fun registrationFinished()
}
