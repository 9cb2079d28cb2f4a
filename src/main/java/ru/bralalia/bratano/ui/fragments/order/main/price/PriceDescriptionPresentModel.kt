package ru.bralalia.bratano.ui.fragments.order.main.price

/**
 * Sealed base type for the rows in the price description list.
 */
sealed class PriceDescriptionPresentModel
