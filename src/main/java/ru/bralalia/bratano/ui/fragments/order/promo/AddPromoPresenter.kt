/*
 * Drives a screen where the user types a promo code and applies it to an order step. Text changes
 * store the code and toggle the apply button. Applying sends the code through the order repository
 * on the async scheduler, and the result is handled on the main scheduler. The request ends either
 * in a view error, which sets errorIsDisplayed so the next tap on the field clears it, or in
 * onPromoCodeAdded followed by close. Connection events arrive on the bus only between onCreate
 * and onDestroy.
 */
package ru.bralalia.bratano.ui.fragments.order.promo

import com.squareup.otto.Subscribe
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.api.errors.ResponseErrorParser
import ru.bralalia.bratano.mvp.Presenter
import ru.bralalia.bratano.otto.OttoBus
import ru.bralalia.bratano.otto.events.ConnectionStateChangedEvent
import ru.bralalia.bratano.ui.fragments.order.main.CheckoutType
import ru.bralalia.bratano.ui.fragments.order.main.OrderStep
import ru.bralalia.bratano.ui.fragments.order.main.data.OrderRepository
import ru.bralalia.bratano.ui.fragments.order.main.data.OrderRepositoryFactory
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

class AddPromoPresenter(
    view: AddPromoView,
    private val stepId: String,
    private val specializationId: Int,
    checkoutType: CheckoutType,
    private val responseErrorParser: ResponseErrorParser,
    private val orderRepository: OrderRepository = OrderRepositoryFactory.create(checkoutType),
    private val asyncScheduler: Scheduler = Schedulers.io(),
    private val mainScheduler: Scheduler = AndroidSchedulers.mainThread(),
    private val bus: OttoBus = OttoBus.getInstance(),
    private val masterAnalytics: MasterAnalytics = MasterAnalytics.getInstance()
) : Presenter<AddPromoView>(view) {

    private var disposablePromoRequest: Disposable? = null
    /**
     * Last text from onPromoTextChange; starts empty and is the value onApplyClick sends.
     */
    private var promocode: String = ""
    /**
     * Assumed online until a ConnectionStateChangedEvent says otherwise.
     */
    private var hasConnection: Boolean = true
    /**
     * Every error path sets this, and onPromocodeClick reads it so that a tap on the field hides a
     * shown error once.
     */
    private var errorIsDisplayed: Boolean = false

    fun onPromoTextChange(promocode: String) {
        view?.setButtonEnabled(promocode.isNotBlank())
        this.promocode = promocode
    }

    override fun onCreate() {
        bus.register(this)
    }

    override fun onDestroy() {
        disposablePromoRequest.disposeIfNotNull()
        bus.unregister(this)
        detachView()
    }

    fun onPromocodeClick() {
        if (errorIsDisplayed) {
            view?.hideError()
            errorIsDisplayed = false
        }
    }

    fun onCloseClick() {
        view?.close()
    }

    fun onApplyClick() {
        if (hasConnection) {
            masterAnalytics.checkoutNewPromoConfirm(specializationId, Analytic.CheckoutNewType.HOMECARE, promocode)
            view?.hideError()
            view?.showLoading()
            // Any earlier request is disposed first, so a second tap replaces the pending call
            // instead of running two.
            disposablePromoRequest.disposeIfNotNull()
            disposablePromoRequest = orderRepository.addPromo(stepId, specializationId, promocode)
                .subscribeOn(asyncScheduler)
                .observeOn(mainScheduler)
                .subscribe(
                    this::onApplyPromocodeSuccess,
                    this::onApplyPromocodeError
                )
        } else {
            view?.showNoConnectionError()
        }

    }

    private fun onApplyPromocodeSuccess(step: OrderStep) {
        view?.hideLoading()

        val errors = step.errorList
        // A step that comes back with errors counts as a rejection and the screen stays open; only
        // the first error marked forUser is shown, and if none is marked, nothing is shown.
        if (!errors.isNullOrEmpty()) {
            errors.find { it.forUser == true }?.let {
                view?.showError(it.description ?: "")
                errorIsDisplayed = true
            }
            return
        }
        masterAnalytics.checkoutNewPromoAddSuccess(specializationId, Analytic.CheckoutNewType.HOMECARE)
        onPromoCodeAdded()
        view?.close()
    }

    private fun onApplyPromocodeError(e: Throwable) {
        view?.hideLoading()
        if (e is HttpException) {
            val response = e.response()
            if (response != null) {
                // Any response the parser can read is reported as an incorrect code; other HTTP
                // failures fall through to the unknown error.
                val errorData = responseErrorParser.parseError(response)
                if (errorData != null) {
                    view?.showIncorrectPromoError()
                    errorIsDisplayed = true
                    return
                }
            }
            view?.showUnknownError()
        } else {
            view?.showUnknownError()
        }
        errorIsDisplayed = true
    }

    @Subscribe
    fun onConnectionStateChanged(e: ConnectionStateChangedEvent) {
        hasConnection = e.hasConnection
        if (!hasConnection) {
            // Only a still-running request is disposed and its loading hidden; with no request,
            // the offline error alone is shown.
            if (disposablePromoRequest?.isDisposed == false) {
                disposablePromoRequest.disposeIfNotNull()
                view?.hideLoading()
            }
            view?.showNoConnectionError()
        }
    }

    /**
     * Set by the owner; runs after each successful apply, just before the view closes.
     */
    var onPromoCodeAdded: () -> Unit = {}

}
