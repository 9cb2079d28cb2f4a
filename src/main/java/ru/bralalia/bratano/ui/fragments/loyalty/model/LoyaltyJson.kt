/*
 * Holds the loyalty screen payload as parsed. Every field is nullable and defaults to null, so
 * keys missing from the source leave their fields empty instead of failing.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class LoyaltyJson(
    val loyaltyCount: String ?= null,
    val currency: String ?= null,
    val currentLevelId: Int ?= null,
    val hint: String ?= null,
    val levels: List<LevelJson> ?= null,
    val popup: PopupJson ?= null,
    val cards: List<LoyaltyCardJson> ?= null,
    val servicesGrid: List<ServiceGridJson> ?= null,
    val actions: List<ActionsJson> ?= null,
    val suggestion: SuggestionJson ?= null,
    val banner: BannerJson ?= null
)
