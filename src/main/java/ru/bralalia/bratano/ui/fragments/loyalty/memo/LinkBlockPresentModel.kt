/*
 * Memo block pairing the displayed link text with a separate reference value.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.memo

data class LinkBlockPresentModel(val link: String, val reference: String) : LoyaltyMemoBlockPresentModel()
