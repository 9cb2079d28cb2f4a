/*
 * Converts an OrderStep into a StepPresentModel for display: a header, one flat item list, a
 * next-step button and a price summary. The item list starts with a title item, then each
 * section's items in order, and on the last step ends with price description rows. Before building
 * items, a first pass over all sections collects the blockIfSelected ids of selected items, so a
 * selection in one section can disable items in any other. Item icons go through the injected
 * mapper, which defaults to IconJsonToModelMapper.
 */
package ru.bralalia.bratano.ui.fragments.order.main

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.model.image.icon.Icon
import ru.bralalia.bratano.model.image.icon.IconJson
import ru.bralalia.bratano.model.image.icon.IconJsonToModelMapper

class OrderStepToStepPresentModelMapper(
    private val iconMapper: Mapper<IconJson, Icon> = IconJsonToModelMapper()
) : Mapper<OrderStep, StepPresentModel> {

    override fun map(from: OrderStep?): StepPresentModel {
        // A null step yields a default StepPresentModel instead of failing.
        from ?: return StepPresentModel()

        // Ids of items blocked by the currently selected items
        val actionsToDisable: List<String> = from.sections?.flatMap { section ->
            section.items?.filter { it.isSelected == true }?.flatMap { it.blockIfSelected ?: emptyList() } ?: emptyList()
        } ?: emptyList()

        val headerPresentModel = HeaderPresentModel(
            title = from.header?.title.orEmpty(),
            subtitle = from.header?.subtitle.orEmpty()
        )

        // Index -1 keeps the title item apart from every real section, whose indices start at 0.
        val titleItem = ItemPresentModel(
            title = from.title.orEmpty(),
            type = ItemType.TITLE,
            section = ItemSection(type = SectionType.SIMPLE, index = -1)
        )

        // Builds one list per section, keeping section boundaries until the flatten below; index
        // is the section's position in sections.
        val sectionItems: List<List<ItemPresentModel>> = (from.sections.orEmpty()).mapIndexed { index, section ->
            val sectionType = when (section.type) {
                "coupled" -> SectionType.COUPLED
                else -> SectionType.SIMPLE
            }
            // All items of a section share this ItemSection; any section type other than
            // "coupled", including null, becomes SIMPLE.
            val sectionModel = ItemSection(type = sectionType, index = index)

            (section.items ?: emptyList()).map {
                // Unknown or null item types fall back to SIMPLE. An item is disabled if its own
                // flag is true or its id is in actionsToDisable, e.g. a selected item with
                // blockIfSelected ["b"] disables item "b".
                ItemPresentModel(
                    id = it.id.orEmpty(),
                    action = it.action.orEmpty(),
                    type = when (it.type) {
                        "description" -> ItemType.DESCRIPTION
                        "single" -> ItemType.SINGLE
                        "multi" -> ItemType.MULTI
                        else -> ItemType.SIMPLE
                    },
                    section = sectionModel,
                    title = it.title.orEmpty(),
                    titleColor = it.titleColor.orEmpty(),
                    subtitle = it.subtitle.orEmpty(),
                    description = it.description.orEmpty(),
                    priceChange = it.priceChange.orEmpty(),
                    icon = iconMapper.map(it.icon),
                    isDisabled = it.id in actionsToDisable || it.isDisabled == true,
                    isSelected = it.isSelected ?: false,
                    isDocCare = it.isDocCare ?: false,
                    timeSlots = it.timeSlots ?: emptyList(),
                    bonusMoney = it.bonusMoney?.map { bonusesJson ->
                        ItemBonusMoney(id = bonusesJson.id ?: -1, title = bonusesJson.title ?: "")
                    } ?: emptyList(),
                    slotsForDoctor = it.slotsForDoctor ?: emptyList(),
                    timeIntervals = it.timeIntervals ?: emptyList()
                )
            }
        }

        // Price rows are appended only when isLastStep is true; null or false adds none.
        val items = listOf(titleItem) + sectionItems.flatten() +
                if (from.isLastStep == true) {
                    from.price.let { price ->
                        price?.priceDescriptions?.map {
                            // "textWithPrice" rows become PRICE and any other type
                            // PRICE_DESCRIPTION, with sum shown as priceChange.
                            ItemPresentModel(
                                type = when (it.type) {
                                    "textWithPrice" -> ItemType.PRICE
                                    else -> ItemType.PRICE_DESCRIPTION
                                },
                                title = it.title.orEmpty(),
                                priceChange = it.sum.orEmpty()
                            )
                        }
                    } ?: emptyList()
                } else {
                    emptyList()
                }

        // A missing button gives the default button model.
        val nextStepButtonModel = from.nextStepButton?.let {
            NextStepButtonPresentModel(it.allowed, it.title, it.color)
        } ?: NextStepButtonPresentModel()

        // showMore is true unless isLastStep is true, so a null flag also gives true.
        val priceModel = from.price?.let {
            PricePresentModel(it.title, it.total, !(from.isLastStep ?: false))
        } ?: PricePresentModel()

        return StepPresentModel(
            header = headerPresentModel,
            items = items,
            nextStepButton = nextStepButtonModel,
            price = priceModel
        )
    }
}
