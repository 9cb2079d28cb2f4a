/*
 * Declares a contract for showing a whole list of price description entries in one call.
 */
package ru.bralalia.bratano.ui.fragments.order.main.price

interface PriceDescriptionView {
    fun show(model: List<PriceDescriptionPresentModel>)

}
