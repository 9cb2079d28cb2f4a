/*
 * Kinds of order item rows; ItemPresentModel uses SIMPLE by default.
 */
package ru.bralalia.bratano.ui.fragments.order.main

enum class ItemType {
    DESCRIPTION,
    SIMPLE,
    SINGLE,
    MULTI,
    TITLE,
    PRICE,
    PRICE_DESCRIPTION
}
