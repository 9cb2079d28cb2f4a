/*
 * One non-null loyalty level entry: a title and its description.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model.memo

data class LoyaltyMemoLevel(
    val title: String,
    val description: String
)
