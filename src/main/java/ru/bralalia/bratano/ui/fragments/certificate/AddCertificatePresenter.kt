/*
 * Drives the certificate input screen by tracking the typed text and sending it to the certificate
 * repository on apply. The shared big-input view is redrawn only when the text switches between
 * blank and non-blank, or on the first edit after a failed attempt. A successful validation passes
 * the certificate id to the view's order screen. A failure sets the error flag and shows either a
 * parsed server message, a generic unknown error, or a mapped problem message.
 */
package ru.bralalia.bratano.ui.fragments.certificate

import io.reactivex.disposables.Disposable
import retrofit2.HttpException
import ru.bralalia.bratano.api.errors.ResponseErrorParser
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.base.problem.Problem
import ru.bralalia.bratano.base.rx.Composer
import ru.bralalia.bratano.base.rx.SchedulerComposerFactory
import ru.bralalia.bratano.mvp.managers.ResourcesManager
import ru.bralalia.bratano.ui.fragments.input.BigInputPresentModel
import ru.bralalia.bratano.ui.fragments.input.BigInputPresenter
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

class AddCertificatePresenter(
    view: AddCertificateView,
    private val strings: ResourcesManager,
    private val throwableToProblemMapper: Mapper<Throwable, Problem>,
    private val errorParser: ResponseErrorParser,
    private val certificateRepository: CertificateRepository = CertificateRepositoryFactory.create(),
    private val composer: Composer = SchedulerComposerFactory.android(),
) : BigInputPresenter<AddCertificateView>(view) {

    /**
     * Holds the latest validation subscription, so a repeated apply or onDestroy can dispose of
     * it.
     */
    private var disposableValidate: Disposable? = null
    private var isErrorOccurred: Boolean = false

    private var currentText: String = ""
        set(value) {
            val prevText = field
            field = value
            // For example, "" to "1" redraws and "1" to "12" does not. After a failure, the next
            // edit always redraws once and clears the flag.
            if (prevText.isBlank() != field.isBlank() || isErrorOccurred) {
                isErrorOccurred = false
                updateView()
            }
        }

    override fun onCreate() {
        updateView()
    }

    override fun onDestroy() {
        detachView()
        // Disposing stops any validation still in flight once the screen is destroyed.
        disposableValidate.disposeIfNotNull()
    }

    override fun onCloseClick() {
        view?.close()
    }

    override fun onApplyClick() {
        // Cancels an earlier request, so that only the result for the latest apply reaches the
        // view.
        disposableValidate.disposeIfNotNull()
        disposableValidate = certificateRepository.validate(certificate = currentText)
            .compose(composer.single())
            .subscribe(
                { certificate ->
                    isErrorOccurred = false
                    view?.showOrder(certificate.id)
                },
                { e ->
                    isErrorOccurred = true
                    // An HTTP error first tries the server's error body. A parsed message is shown
                    // and the lambda returns early; a missing body or an unparsable error falls
                    // through to showUnknownError.
                    if (e is HttpException) {
                        e.response()?.let {
                            val data = errorParser.parseError(it)
                            if (data != null) {
                                view?.showError(data.message)
                                return@subscribe
                            }
                        }
                        view?.showUnknownError()
                    } else {
                        val problem = throwableToProblemMapper.map(e)
                        view?.showError(problem.message)
                    }
                }
            )
    }

    override fun onInputTextChange(newText: String) {
        currentText = newText
    }

    private fun updateView() {
        // The last argument enables apply only for non-blank text, which matches the blankness
        // check in the currentText setter.
        view?.show(
            BigInputPresentModel(
                true,
                strings.certificateActivation,
                strings.further,
                "",
                currentText,
                strings.enterCertificateNumber,
                !currentText.isBlank(),
            )
        )
    }
}
