/*
 * Sends analytics for the popup opening, closing and confirming, each keyed by screen and
 * specializationId, and shows the given model. The fragment calls onCreate first, then
 * onCloseClick or onActionButtonClick, then onSheetHidden once the sheet is hidden.
 */
package ru.bralalia.bratano.ui.fragments.order.appeals.v2

import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.mvp.Presenter

class InformationPopupBottomPresenter(view: InformationPopupBottomView,
                                      private val specializationId: Int,
                                      private val info: InformationPopupPresentModel,
                                      private val masterAnalytics: MasterAnalytics = MasterAnalytics.getInstance(),
                                      private val screen: Analytic.Screen = Analytic.Screen.SPECIALIZATION) : Presenter<InformationPopupBottomView>(view) {

    /**
     * Set only by the action button. Dismissing by the close button or any other path leaves it
     * false.
     */
    private var isClosedByAction = false

    var onActionClick: () -> Unit = {}

    override fun onCreate() {
        masterAnalytics.changesModalOpened(screen, specializationId)
        view?.showContent(info)
    }

    override fun onDestroy() {
        detachView()
    }

    fun onCloseClick() {
        masterAnalytics.checkoutChangesCloseModal(screen, specializationId)
        view?.close()
    }

    fun onActionButtonClick() {
        isClosedByAction = true
        masterAnalytics.checkoutChangesOk(screen, specializationId)
        view?.close()
    }

    fun onSheetHidden() {
        // The callback is deferred until the sheet is fully hidden, not run at click time.
        if (isClosedByAction) {
            onActionClick()
        }
    }
}
