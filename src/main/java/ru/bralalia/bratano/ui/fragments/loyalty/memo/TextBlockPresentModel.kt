/*
 * A memo block holding one plain text string, compared by value.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.memo

data class TextBlockPresentModel(val text: String) : LoyaltyMemoBlockPresentModel()
