package ru.bralalia.bratano.ui.fragments.loyalty.model

/**
 * Запрос на отправку email.
 */

data class LoyaltyEmailRequest(
        val email:       String
)
