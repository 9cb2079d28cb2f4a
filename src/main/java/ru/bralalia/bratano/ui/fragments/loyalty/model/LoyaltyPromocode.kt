/*
 * Id and title pair; both default to the empty string, so LoyaltyPromocode() needs no arguments.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class LoyaltyPromocode(val id: String = "", val title: String = "")
