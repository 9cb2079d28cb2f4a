/*
 * Holds a title and price text pair as one price description entry.
 */
package ru.bralalia.bratano.ui.fragments.order.main.price

data class PriceDescriptionPricePresentModel(val title: String = "",
                                             val price: String = ""): PriceDescriptionPresentModel()
