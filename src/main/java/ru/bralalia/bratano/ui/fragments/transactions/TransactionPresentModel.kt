package ru.bralalia.bratano.ui.fragments.transactions

/**
 * Every field defaults to an empty string, so a partial model can still be built.
 */
data class TransactionPresentModel(
    val date: String = "",
    val title: String = "",
    val amount: String = "",
    val amountColor: String = ""
) : OperationPresentModel()
