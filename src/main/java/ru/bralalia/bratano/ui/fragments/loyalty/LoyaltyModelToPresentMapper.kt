/*
 * Converts a loyalty domain model into the screen's present model. Points, currency, hint and
 * levels are copied into header fields. The banner, suggestion, cards, service grids and action
 * groups each become list blocks, each paired with its order value, and the pairs are sorted so
 * the screen list follows those values. Action icons are converted through the injected icon
 * mapper, and a null input gives an all-empty model.
 */
package ru.bralalia.bratano.ui.fragments.loyalty

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.model.image.icon.Icon
import ru.bralalia.bratano.model.image.icon.IconJson
import ru.bralalia.bratano.model.image.icon.IconJsonToModelMapper
import ru.bralalia.bratano.ui.fragments.clinic.ServicePresentModel
import ru.bralalia.bratano.ui.fragments.loyalty.action.ActionPresentModel
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyModel
import ru.bralalia.bratano.ui.fragments.loyalty.newbie.NewbieActionPresentModel
import ru.bralalia.bratano.ui.fragments.loyalty.newbie.NewbieCardButtonPresentModel

/**
 * The icon mapper can be passed in for tests or other icon formats; by default it is the
 * JSON-to-model icon mapper.
 */
class LoyaltyModelToPresentMapper(
    private val iconMapper: Mapper<IconJson, Icon> = IconJsonToModelMapper()
) : Mapper<LoyaltyModel, LoyaltyPresentModel> {

    /**
     * Returns a model for every input and never throws on a null source; null falls through to the
     * empty default model.
     */
    override fun map(from: LoyaltyModel?): LoyaltyPresentModel {
        return if (from != null) {
            // Pairs each block with its order value, which may be null, so that sorting can happen
            // once after all the block kinds are collected.
            val orderedBlocks = mutableListOf<Pair<Int?, LoyaltyItemPresentModel>>()
            // Banner and suggestion are optional single blocks and are added only when present;
            // cards, grids and actions below are lists that add one block per element.
            from.banner?.let { m ->
                m.order to BannerPresentModel(m.id, m.title, m.backgroundColor)
            }?.let { orderedBlocks.add(it) }
            from.suggestion?.let { m ->
                m.order to SuggestionPresentModel(m.id, m.title, m.subtitle)
            }?.let { orderedBlocks.add(it) }

            from.cards.forEach { model ->
                orderedBlocks.add(
                    model.order to NewbieActionsPresentModel(
                        id = model.id,
                        title = model.title,
                        description = model.subtitle,
                        items = model.actions.map {
                            NewbieActionPresentModel(
                                title = it.title,
                                subtitle = it.subtitle,
                                isCompleted = it.isCompleted,
                                action = it.action
                            )
                        },
                        button = model.button.let {
                            NewbieCardButtonPresentModel(
                                title = it.title,
                                isEnabled = it.isEnabled
                            )
                        }
                    )
                )
            }
            // Service grids are shown as partner blocks whose subtitle is always empty, because
            // the grid model supplies no subtitle.
            from.servicesGrid.forEach {
                orderedBlocks.add(
                    it.order to PartnersPresentModel(
                        id = it.id,
                        title = it.title,
                        subtitle = "",
                        hasMore = it.hasMore,
                        items = it.services.map { s ->
                            ServicePresentModel(
                                id = s.id,
                                title = s.title,
                                image = s.image,
                                isNew = s.isNew
                            )
                        }
                    )
                )
            }
            // Each action's icon goes through iconMapper here, which is the only place the
            // injected mapper is used.
            from.actions.forEach {
                orderedBlocks.add(
                    it.order to ActionsPresentModel(
                        it.title,
                        it.actions.map { action ->
                            ActionPresentModel(
                                id = action.id,
                                title = action.title,
                                subtitle = action.subtitle,
                                icon = iconMapper.map(action.icon),
                                action = action.action,
                                isNew = action.isNew
                            )
                        }
                    )
                )
            }
            val points = from.loyaltyCount
            val pointsSubtitle = from.currency
            val hint = from.hint
            // Marks a level as current by id match. For example, with levels of ids 1 and 2 and
            // currentLevelId 2, the flags are false, then true.
            val levels = from.levels.map { Level(it.title, from.currentLevelId == it.id) }
            // Blocks are shown in the order given by each model's "order" field
            val items = orderedBlocks.asSequence()
                .sortedBy { it.first }
                .map { it.second }
                .toList()
            // The sort before this point is stable and puts null orders first. Blocks with equal
            // order keep insertion order: banner, suggestion, cards, service grids, then action
            // groups.
            LoyaltyPresentModel(
                points = points,
                pointsSubtitle = pointsSubtitle,
                hint = hint,
                levels = levels,
                items = items
            )
        } else {
            // The no-argument constructor yields empty strings and lists, so the screen can render
            // with no data.
            LoyaltyPresentModel()
        }
    }
}
