/*
 * Loads one order step from the repository selected by checkout type and turns its price
 * descriptions into list rows for the view. onCreate starts the load and onDestroy disposes it and
 * detaches the view. The single Disposable field makes sure only one load is in flight at a time.
 */
package ru.bralalia.bratano.ui.fragments.order.main.price

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import ru.bralalia.bratano.mvp.Presenter
import ru.bralalia.bratano.ui.fragments.order.main.CheckoutType
import ru.bralalia.bratano.ui.fragments.order.main.data.OrderRepository
import ru.bralalia.bratano.ui.fragments.order.main.data.OrderRepositoryFactory
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

class PriceDescriptionPresenter(
    view: PriceDescriptionView,
    private val stepId: String,
    private val specializationId: Int,
    checkoutType: CheckoutType,
    private val orderRepository: OrderRepository = OrderRepositoryFactory.create(checkoutType)
) : Presenter<PriceDescriptionView>(view) {
    /**
     * Holds the current load so that a reload or onDestroy can cancel it.
     */
    private var disposableOrderStep: Disposable? = null

    override fun onCreate() {
        loadData()
    }

    override fun onDestroy() {
        disposableOrderStep.disposeIfNotNull()
        detachView()
    }

    private fun loadData() {
        // Cancels any earlier load before starting a new one.
        disposableOrderStep.disposeIfNotNull()
        disposableOrderStep = orderRepository.getStep(stepId, specializationId, true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // A step without a price produces an empty list, which show still receives.
                val priceDescriptions = it.price?.priceDescriptions ?: emptyList()
                // Only "textWithPrice" entries carry a price; everything else is shown as plain text
                priceDescriptions.map { description ->
                    when (description.type) {
                        "textWithPrice" -> PriceDescriptionPricePresentModel(
                            description.title ?: "",
                            description.sum ?: ""
                        )
                        else -> PriceDescriptionTextPresentModel(
                            description.title ?: ""
                        )
                    }
                }
            }
            .subscribe({
                // The view is null after detachView. Errors reach the empty handler, so the list
                // keeps whatever it already showed.
                view?.show(it)
            }, { })
    }
}
