package ru.bralalia.bratano.ui.fragments.loyalty.model

/**
 * Данные отдельной карты
 */
data class LoyaltyCardModel (
        val id:     Int = -1,
        val order:  Int = -1,
        val title:  String = "",
        val subtitle: String = "",
        val actions: List<ActionModel> = emptyList(),
        val button: LoyaltyCardButtonModel = LoyaltyCardButtonModel()
)
