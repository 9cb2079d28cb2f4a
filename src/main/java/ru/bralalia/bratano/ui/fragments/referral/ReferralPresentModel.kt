/*
 * Plain text fields of the referral card, each defaulting to empty.
 */
package ru.bralalia.bratano.ui.fragments.referral

data class ReferralPresentModel(
    val title: String = "",
    val code: String = "",
    val content: String = "",
    val button: String = ""
)
