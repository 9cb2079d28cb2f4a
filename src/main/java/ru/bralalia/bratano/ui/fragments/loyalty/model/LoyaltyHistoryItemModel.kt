/*
 * One loyalty history row; date, amount and amountColor default to empty strings.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

/**
 * Запись в истории транзакций
 */

data class LoyaltyHistoryItemModel (
        val type:        String,
        val date:        String = "",
        val title:       String,
        val amount:      String = "",
        val amountColor: String = ""     
) {
    /**
     * Values for type; the mapper uses TYPE_TRANSACTION when the JSON type is null.
     */
    companion object {
        const val TYPE_HINT = "hint"
        const val TYPE_TRANSACTION = "transaction"
    }
}
