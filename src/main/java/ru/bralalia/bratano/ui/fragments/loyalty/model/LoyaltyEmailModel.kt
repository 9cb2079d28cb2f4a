package ru.bralalia.bratano.ui.fragments.loyalty.model

/**
 * Данные о почте.
 */


data class LoyaltyEmailModel(
// Часть данных о почте
        val email:                 String,
        val description:           String
)
