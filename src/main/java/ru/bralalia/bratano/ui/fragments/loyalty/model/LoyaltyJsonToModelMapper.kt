/*
 * Turns a nullable loyalty payload into a LoyaltyModel whose scalar fields are never null. One map
 * call walks the payload from the top down: levels, popup, cards with their actions, service grids
 * with their services, action groups with their items, then the suggestion and banner. It then
 * builds the result from these parts. Missing numbers become -1, missing text becomes an empty
 * string, missing flags become false and missing lists become empty lists. The popup, suggestion
 * and banner stay null when they are absent.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

import ru.bralalia.bratano.base.Mapper

class LoyaltyJsonToModelMapper: Mapper<LoyaltyJson, LoyaltyModel> {
    override fun map(from: LoyaltyJson?): LoyaltyModel {
        // A null payload returns a LoyaltyModel built from its own constructor defaults, not from
        // the -1 and empty-string fallbacks used below.
        if (from == null) return LoyaltyModel()
        val mLevels = mutableListOf<LevelModel>()
        val mTempLevels = from.levels
        if (mTempLevels != null) {
            for (i in mTempLevels.indices) {
                val level = mTempLevels[i]
                // Levels keep their list order. An entry with neither id nor title still becomes
                // LevelModel(-1, "") rather than being dropped.
                mLevels.add(LevelModel(level.id ?: -1, level.title ?: ""))
            }
        }

        val popup = from.popup
        val mPopupModel = if (popup != null) {
            // The icon's url and constant are passed through unchanged, so they may still be null.
            // Only its text and textColor get empty-string fallbacks. A missing button or icon
            // gives a null field here, not a default object.
            PopupModel(
                popup.id ?: -1,
                popup.title ?: "",
                popup.description ?: "",
                popup.button?.let { ButtonModel(it.title ?: "", it.link ?: "") },
                popup.icon?.let { PopupIconModel(it.url, it.constant, it.text ?: "", it.textColor ?: "") }
            )
        } else {
            null
        }

        val mCards = mutableListOf<LoyaltyCardModel>()
        val mTempCards = from.cards
        if (mTempCards != null) {
            for (i in mTempCards.indices) {
                val card = mTempCards[i]
                val mCardActions = mutableListOf<ActionModel>()
                val mTempCardActions = card.actions
                if (mTempCardActions != null) {
                    for (j in mTempCardActions.indices) {
                        val action = mTempCardActions[j]
                        // isCompleted falls back to false, so an action with no status reads as
                        // not yet completed.
                        mCardActions.add(ActionModel(
                            action.title ?: "",
                            action.subtitle ?: "",
                            action.isCompleted ?: false,
                            action.action ?: "",
                        ))
                    }
                }

                mCards.add(LoyaltyCardModel(
                    card.id ?: -1,
                    card.order ?: -1,
                    card.title ?: "",
                    card.subtitle ?: "",
                    mCardActions,
                    card.button?.let {
                        // If the card has no button, the elvis after let substitutes a default
                        // LoyaltyCardButtonModel(). A card's button is therefore never null,
                        // unlike the popup's.
                        LoyaltyCardButtonModel(
                            it.title ?: "",
                            it.isEnabled ?: false,
                            it.link ?: "",
                        )
                    } ?: LoyaltyCardButtonModel()
                ))
            }
        }

        val mGrids = mutableListOf<ServiceGridModel>()
        val mTempGrids = from.servicesGrid
        if (mTempGrids != null) {
            for (i in mTempGrids.indices) {
                val grid = mTempGrids[i]
                val mGridServices = mutableListOf<ServiceModel>()
                val mTempGridServices = grid.services
                if (mTempGridServices != null) {
                    for (j in mTempGridServices.indices) {
                        val service = mTempGridServices[j]
                        // For example, a service containing only an id of 5 maps to
                        // ServiceModel(5, "", "", "", false).
                        mGridServices.add(ServiceModel(
                            service.id ?: -1,
                            service.title ?: "",
                            service.image ?: "",
                            service.link ?: "",
                            service.isNew ?: false,
                        ))
                    }
                }

                // Grids keep their JSON order, and the order field is only copied. hasMore falls
                // back to false, so a grid without it reads as having no more services.
                mGrids.add(ServiceGridModel(
                    grid.id ?: -1,
                    grid.order ?: -1,
                    grid.title ?: "",
                    grid.subtitle ?: "",
                    grid.hasMore ?: false,
                    mGridServices
                ))
            }
        }

        val mActions = mutableListOf<ActionsModel>()
        val mTempActions = from.actions
        if (mTempActions != null) {
            for (i in mTempActions.indices) {
                val action = mTempActions[i]
                val mListItems = mutableListOf<ListActionModel>()
                val mTempListItems = action.items
                if (mTempListItems != null) {
                    for (j in mTempListItems.indices) {
                        val item = mTempListItems[j]
                        // item.icon is passed through unchanged, so a missing icon stays null in
                        // the model.
                        mListItems.add(ListActionModel(
                            item.id ?: -1,
                            item.title ?: "",
                            item.subtitle ?: "",
                            item.action ?: "",
                            item.isNew ?: false,
                            item.icon
                        ))
                    }
                }
                mActions.add(ActionsModel(
                    action.id ?: -1,
                    action.order ?: -1,
                    action.title ?: "",
                    mListItems
                ))
            }
        }

        val suggestion = from.suggestion
        val mSuggestionModel = if (suggestion != null) {
            SuggestionModel(
                suggestion.id ?: -1,
                suggestion.order ?: -1,
                suggestion.title ?: "",
                suggestion.subtitle ?: ""
            )
        } else {
            null
        }

        val banner = from.banner
        val mBannerModel = if (banner != null) {
            // The banner id falls back to -1L because this id is a Long, unlike the Int -1 used
            // for the other ids.
            BannerModel(
                banner.id ?: -1L,
                banner.order ?: -1,
                banner.title ?: "",
                banner.backgroundColor ?: "",
                banner.link ?: ""
            )
        } else {
            null
        }

        // Arguments are positional, so their order must match the LoyaltyModel constructor. A
        // missing currentLevelId becomes -1, which matches no level that has a real id.
        return LoyaltyModel(
            from.loyaltyCount ?: "",
            from.currency ?: "",
            from.currentLevelId ?: -1,
            from.hint ?: "",
            mLevels,
            mPopupModel,
            mCards,
            mGrids,
            mActions,
            mSuggestionModel,
            mBannerModel
        )
    }
}
