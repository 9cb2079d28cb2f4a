/*
 * A memo block holding one title string, compared by value.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.memo

data class TitleBlockPresentModel(val title: String) : LoyaltyMemoBlockPresentModel()
