/*
 * Drives the popup screen: onCreate maps the stored popup into a present model for the view, and
 * close, link, shadow and back events all end in the onPopupClose callback. View calls go through
 * view?, so they are skipped whenever the base presenter has no view.
 */
package ru.bralalia.bratano.ui.fragments.popup.customizable

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.mvp.Presenter
import ru.bralalia.bratano.ui.fragments.popup.OrderConfirmationPopup

class CustomizablePopupPresenter(
    view: CustomizablePopupView,
    private val mapper: Mapper<OrderConfirmationPopup, CustomizablePopupPresentModel> =
        OrderConfirmationPopupToCustomizablePopupPresentModelMapper()
) : Presenter<CustomizablePopupView>(view) {

    var popup: OrderConfirmationPopup? = null
    var onPopupClose: () -> Unit = {}

    /**
     * Nothing is shown if popup was never set.
     */
    override fun onCreate() {
        popup?.let {
            view?.show(mapper.map(it))
        }
    }

    override fun onDestroy() {
        detachView()
    }

    fun onItemClick(model: PopupElement) {
        when (model) {
            is LinkPopupElement -> {
                showDeeplink(model.deeplink)
            }
            is ButtonPopupElement -> {
                showDeeplink(model.deeplink)
            }
            else -> {}
        }
    }

    /**
     * Closes the sheet and fires the callback before the link is opened.
     */
    private fun showDeeplink(link: String) {
        view?.close()
        onPopupClose()
        view?.showDeeplink(link)
    }

    fun onCloseClick() {
        view?.close()
        onPopupClose()
    }

    fun onShadowClick() {
        onPopupClose()
    }

    fun onBackPressed() {
        onPopupClose()
    }
}
