/*
 * Callbacks the presenter uses to render, copy the code, open links and end the flow.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.promocode

interface BottomLoyaltyPromocodeView {

    fun finishBonusPointsFlow()

    fun show(model: BottomLoyaltyPromocodePresentModel)

    fun copyPromocode(promocode: String)

    fun followLink(link: String)
}
