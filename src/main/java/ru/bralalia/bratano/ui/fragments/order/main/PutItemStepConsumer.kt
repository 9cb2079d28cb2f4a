/*
 * Receives a mapped StepPresentModel and passes it to the presenter's view to show. When the view
 * is null, the value is dropped without any effect.
 */
package ru.bralalia.bratano.ui.fragments.order.main

import io.reactivex.functions.Consumer

internal class PutItemStepConsumer(
        private val step: OrderStep,
        private val presenter: OrderMainPresenter,
        private val item: ItemPresentModel
) : Consumer<StepPresentModel> {

    override fun accept(it: StepPresentModel) {
        presenter.view?.show(it)
    }

}
