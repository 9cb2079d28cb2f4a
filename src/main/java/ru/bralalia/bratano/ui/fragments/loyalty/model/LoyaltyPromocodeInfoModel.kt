/*
 * Non-null form where description defaults to the empty string and items to an empty list of
 * LoyaltyPromocode.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class LoyaltyPromocodeInfoModel(val description: String = "", val items: List<LoyaltyPromocode> = emptyList())
