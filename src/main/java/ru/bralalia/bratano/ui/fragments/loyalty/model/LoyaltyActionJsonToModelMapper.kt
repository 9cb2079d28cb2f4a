/*
 * Converts a nullable loyalty action payload into a non-null model, replacing each missing string
 * or list with an empty one. Each item is rebuilt field by field, and nested link groups pass
 * their icons through the injected icon mapper. Button and link objects stay null when absent
 * rather than being defaulted.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.model.LinkModel
import ru.bralalia.bratano.model.image.icon.Icon
import ru.bralalia.bratano.model.image.icon.IconJson
import ru.bralalia.bratano.model.image.icon.IconJsonToModelMapper

/**
 * The default icon mapper lets callers construct this without arguments.
 */
class LoyaltyActionJsonToModelMapper(
    private val iconMapper: Mapper<IconJson, Icon> = IconJsonToModelMapper()
) : Mapper<LoyaltyActionJson, LoyaltyActionModel> {

    /**
     * A null input yields a model with an empty title and no items.
     */
    override fun map(from: LoyaltyActionJson?): LoyaltyActionModel {
        return LoyaltyActionModel(
            title = from?.title.orEmpty(),
            items = from?.items?.map { item ->
                LoyaltyActionItemModel(
                    type = item.type.orEmpty(),
                    text = item.text.orEmpty(),
                    items = item.items?.map { link ->
                        LoyaltyActionLinkModel(
                            links = link.links.orEmpty(),
                            icon = iconMapper.map(link.icon)
                        )
                    }.orEmpty(),
                    button = item.button?.let {
                        ButtonModel(
                            title = it.title.orEmpty(),
                            link = it.link.orEmpty()
                        )
                    },
                    link = item.link?.let {
                        LinkModel(
                            text = it.text.orEmpty(),
                            link = it.link.orEmpty()
                        )
                    }
                )
            }.orEmpty()
        )
    }
}
