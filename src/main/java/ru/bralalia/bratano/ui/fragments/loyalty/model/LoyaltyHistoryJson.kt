package ru.bralalia.bratano.ui.fragments.loyalty.model

/**
 * Запись в истории транзакций
 */

data class LoyaltyHistoryJson(
        val type:       String?,
        val date:       String?,
        val title:      String?,
        val amount:     String?,
        val amountColor: String?
)
