/*
 * Drives the registration screen: it shows the current language, opens the country and language
 * pickers, and requests an SMS code for the entered phone through DocClientApiRepository. Only one
 * request runs at a time. AuthSubscriber stores its Disposable in the shared subscription when it
 * subscribes and disposes it on success or error. On success the view moves on to SMS code entry
 * for that phone.
 */
package ru.bralalia.bratano.ui.activities.registration

import io.reactivex.disposables.Disposable
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.api.repositories.client.DocClientApiRepository
import ru.bralalia.bratano.api.responses.templates.BasicResponse
import ru.bralalia.bratano.api.responses.templates.ErrorTemplateResponse
import ru.bralalia.bratano.api.rx.BasicSingleObserver
import ru.bralalia.bratano.data.locale.LocaleRepository
import ru.bralalia.bratano.data.locale.LocaleRepositoryFactory
import ru.bralalia.bratano.mvp.ContextDelegate
import ru.bralalia.bratano.mvp.Presenter
import ru.bralalia.bratano.mvp.managers.ResourcesManager

class RegistrationPresenter(v: RegistrationView,
                            contextDelegate: ContextDelegate,
                            private val rm: ResourcesManager,
                            private val localeRepository: LocaleRepository =
                                LocaleRepositoryFactory.create(contextDelegate))
  : Presenter<RegistrationView>(v) {

  /**
   * A null or disposed value means no request is in flight, and register checks this to ignore
   * repeated taps.
   */
  var subscription: Disposable? = null
  val clientApiRepository = DocClientApiRepository()

  /**
   * Holds the auto flag of the latest register call that was accepted, so the success analytics
   * event in onSuccess can report it.
   */
  var registerCalledAuto: Boolean = true
  override fun onCreate() {
    view?.showSelectedLanguage(localeRepository.docLocale.languageName(rm))
  }

  fun selectCountry() {
    view?.startSelectCountry()
  }

  fun register(phoneCode: String, phone: String, auto: Boolean = true) {
    // This is true when subscription is null or already disposed, so a call made while a request
    // is pending does nothing.
    if (subscription?.isDisposed != false) {
      registerCalledAuto = auto
      val fullPhone = phoneCode + phone
      clientApiRepository.requestCode(fullPhone)
        .subscribe(AuthSubscriber(fullPhone))
    }
  }

  inner class AuthSubscriber(val phone: String) : BasicSingleObserver<BasicResponse>() {
    override fun onSubscribe(d: Disposable) {
      handleStart()
      subscription = d
    }

    override fun onSuccess(res: BasicResponse) {
      MasterAnalytics.instance.registrationSendPhoneSuccess(registerCalledAuto)
      view?.startSmsCode(phone)
      subscription?.dispose()
    }

    override fun onError(e: Throwable) {
      super.onError(e)
      subscription?.dispose()
    }

    override fun onJsonError(errorResponse: ErrorTemplateResponse) {
      view?.showError(errorResponse.data.errors.message)
    }

    override fun onOtherError(t: Throwable?) {
      view?.showError(rm.somethingWentWrong)
    }

  }

  fun handleStart() {
    view?.showLoading()
  }

  /**
   * Spaces are removed first, so "912 345 67 89" becomes 10 digits and passes for any country,
   * while outside Russia any non-blank input such as "44 20" passes.
   */
  fun isPhoneComplete(phone: String, isRussia: Boolean): Boolean {
    return (phone.replace(" ", "").length == RUSSIAN_PHONE_LENGTH) || (!isRussia && !phone.isBlank())
  }

  override fun onDestroy() {

  }

  companion object {
    const val RUSSIAN_PHONE_LENGTH = 10
  }

  fun onSelectLanguageClick() {
    view?.showSelectLanguage()
  }

}
