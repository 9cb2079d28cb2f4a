/*
 * Non-null title and description pair matching the add-email JSON fields.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class LoyaltyAddEmailModel(
    val title: String,
    val description: String
)
