/*
 * Mapped loyalty action with a title and its entries, both non-null.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class LoyaltyActionModel(val title: String, val items: List<LoyaltyActionItemModel>)
