/*
 * Loads the user's current email, keeps and validates the typed email, and submits it through the
 * loyalty repository. onCreate fetches on asyncScheduler, stores the result, then renders on
 * mainScheduler. Each text change replaces email and renders again, with the button enabled only
 * when isEmailValid accepts it. Both requests share one disposable, so starting one cancels the
 * other, and onDestroy cancels it and detaches the view.
 */
package ru.bralalia.bratano.ui.fragments.email

import android.util.Patterns

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.analytics.v3.UserDid
import ru.bralalia.bratano.api.errors.ResponseErrorParser
import ru.bralalia.bratano.mvp.Presenter
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyEmailModel
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyRepository
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyRepositoryFactory
import ru.bralalia.bratano.utils.PatternMatchesDelegate
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

class AddEmailPresenter(
        view: AddEmailView,
        private val errorParser: ResponseErrorParser,
        private val loyaltyRepository: LoyaltyRepository = LoyaltyRepositoryFactory.create(),
        private val asyncScheduler: Scheduler = Schedulers.io(),
        private val mainScheduler: Scheduler = AndroidSchedulers.mainThread(),
        private val masterAnalytics: MasterAnalytics = MasterAnalytics.getInstance(),
        private val isEmailValid: (String) -> Boolean = PatternMatchesDelegate(Patterns.EMAIL_ADDRESS)) : Presenter<AddEmailView>(view) {

    /**
     * Holds the loaded description; while it is null the description renders as empty.
     */
    private var emailInfo: LoyaltyEmailModel? = null
    private var email: String = ""

    private var disposableEmailRequest: Disposable? = null

    override fun onCreate() {
        view?.showLoading()
        disposableEmailRequest.disposeIfNotNull()
        disposableEmailRequest = loyaltyRepository.email()
                .doOnNext {
                    email = it.email
                    emailInfo = it
                }
                .subscribeOn(asyncScheduler)
                .observeOn(mainScheduler)
                .subscribe({ updateView() }, { view?.showUnknownError() }, {})
    }

    override fun onDestroy() {
        disposableEmailRequest.disposeIfNotNull()
        detachView()
    }

    private fun updateView() {
        view?.show(EmailPresentModel(email = email,
                description = emailInfo?.description ?: "",
                isButtonEnabled = isEmailValid(email)))
    }

    /**
     * Replaces the stored email with the field text; the fragment skips writing it back since it
     * already matches.
     */
    fun onEmailTextChange(email: String) {
        this.email = email
        updateView()
    }

    fun onCloseClick() {
        view?.close()
    }

    fun onApplyClick() {
        masterAnalytics.event(Analytic.Screen.LOYALTY_EARN_MAIL, UserDid.GO_GET_MAIL)
        sendEmail()
    }

    private fun sendEmail() {
        view?.showLoading()
        disposableEmailRequest.disposeIfNotNull()
        // Sends the current email; success opens the finish screen with the returned title and
        // description.
        disposableEmailRequest = loyaltyRepository.addEmail(email)
                .subscribeOn(asyncScheduler)
                .observeOn(mainScheduler)
                .subscribe({
                    view?.showFinish(title = it.title, description = it.description)
                },
                        {
                            // Only HTTP errors whose response parses to an error show its message;
                            // a missing response, a null parse result or any other exception falls
                            // back to the generic error.
                            if (it is HttpException) {
                                val error = it.response()?.let { response -> errorParser.parseError(response) }
                                if (error != null) {
                                    view?.showError(error.message)
                                } else {
                                    view?.showUnknownError()
                                }
                            } else {
                                view?.showUnknownError()
                            }
                        },
                        {})
    }
}
