/*
 * Immutable value holder pairing a url string with a constant string; equality and hashing compare
 * both.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class LoyaltyPartnerIconModel(
    val url: String,
    val constant: String
)
