package ru.bralalia.bratano.ui.fragments.order.appeals.v2

/**
 * Operations the popup presenter uses to fill, report errors, and close.
 */
interface InformationPopupBottomView {
    fun showContent(model: InformationPopupPresentModel)
    fun showUnknownError()
    fun close()
}
