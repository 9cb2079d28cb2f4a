/*
 * Immutable loyalty screen state; every field has a default, so LoyaltyModel() gives empty text
 * and lists, currentLevelId -1, and no popup, suggestion or banner.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class LoyaltyModel(
    val loyaltyCount: String = "",
    val currency: String = "",
    val currentLevelId: Int = -1,
    val hint: String = "",
    val levels: List<LevelModel> = emptyList(),
    val popup: PopupModel? = null,
    val cards: List<LoyaltyCardModel> = emptyList(),
    val servicesGrid: List<ServiceGridModel> = emptyList(),
    val actions: List<ActionsModel> = emptyList(),
    val suggestion: SuggestionModel? = null,
    val banner: BannerModel? = null,
)
