/*
 * An RxJava Action that shows the status link through the presenter's view, but only when the
 * status equals STATUS_LINK. It then always closes the view, and when the view is null both calls
 * are skipped.
 */
package ru.bralalia.bratano.ui.fragments.order.main

import io.reactivex.functions.Action

internal class UpdateStepDeeplinkAction(
        private val orderStatus: OrderStatus,
        private val presenter: OrderMainPresenter,
        private val previous: Boolean
) : Action {

    override fun run() {
        orderStatus
                .takeIf { it.status == OrderStatus.STATUS_LINK }
                ?.let {
                    presenter.view?.showDeeplink(it.link)
                }

        presenter.view?.close()
    }

}
