/*
 * Groups one order step's header, items, next-step button and price, and every field has a default
 * value.
 */
package ru.bralalia.bratano.ui.fragments.order.main

data class StepPresentModel(
    val header: HeaderPresentModel = HeaderPresentModel(),
    val items: List<ItemPresentModel> = emptyList(),
    val nextStepButton: NextStepButtonPresentModel = NextStepButtonPresentModel(),
    val price: PricePresentModel = PricePresentModel(),
)
