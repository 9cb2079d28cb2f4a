/*
 * All four popup properties are required; the link uses the shared LinkModel type instead of
 * ReferenceJson, and the button uses LoyaltyPartnerButtonModel.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

import ru.bralalia.bratano.model.LinkModel

data class LoyaltyPartnerPopupModel(
    val title: String,
    val description: String,
    val link: LinkModel,
    val button: LoyaltyPartnerButtonModel,
)
