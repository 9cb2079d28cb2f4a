/*
 * Holds a title-only price description entry, empty by default.
 */
package ru.bralalia.bratano.ui.fragments.order.main.price

data class PriceDescriptionTextPresentModel(val title: String = ""): PriceDescriptionPresentModel()
