package ru.bralalia.bratano.ui.fragments.loyalty.model

/**
 * Данные о почте.
 */

data class LoyaltyEmailJson(
        val email:                 String? = null,
        val description:           String? = null
)
