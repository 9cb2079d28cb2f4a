/*
 * Memo block holding the levels that one row shows in a nested list.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.memo

data class LevelsBlockPresentModel(val levels: List<MemoLevelPresentModel>) : LoyaltyMemoBlockPresentModel()
