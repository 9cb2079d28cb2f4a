/*
 * Actions the popup presenter calls: close, show content and open a link.
 */
package ru.bralalia.bratano.ui.fragments.popup

interface BottomPopupView {

    fun close()

    fun show(model: PopupPresentModel)

    fun showLink(link: String)

}
