/*
 * Operations the presenter calls on the popup screen: render, open a link, close.
 */
package ru.bralalia.bratano.ui.fragments.popup.customizable

interface CustomizablePopupView {

    fun show(model: CustomizablePopupPresentModel)

    fun showDeeplink(link: String)

    fun close()
}
