package ru.bralalia.bratano.ui.fragments.loyalty.promocode.picker

import ru.bralalia.bratano.ui.fragments.loyalty.model.referral.LoyaltyReferralModel

/**
 * Контракт между представлением и презентером.
 * Используется чтобы отделить логику представления и API представления друг от друга
 * на этапе компиляции.
 */
interface BottomPointsAmountPickerView {
    fun show(model: BottomPointsAmountPickerPresentModel)
    fun showProgress(collapsed: Boolean)
    /**
     * Shows the promocode created after a pick. onViewHiding calls this instead of back when one
     * exists.
     */
    fun showLoyaltyPromocode(loyaltyReferral: LoyaltyReferralModel)
    fun back()
    fun close()
}
