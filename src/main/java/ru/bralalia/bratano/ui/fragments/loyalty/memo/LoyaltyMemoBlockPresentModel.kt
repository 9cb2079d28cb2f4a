/*
 * Closed root of every memo block kind the memo adapter renders.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.memo

sealed class LoyaltyMemoBlockPresentModel
