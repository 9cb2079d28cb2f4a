/*
 * Memo block carrying a single example string, shown as one row.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.memo

data class ExampleBlockPresentModel(val example: String) : LoyaltyMemoBlockPresentModel()
