/*
 * Partner popup with non-null fields and a check that its content is complete.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class LoyaltyPartnerButtonPopupModel(
    val title: String,
    val description: String,
    val button: ButtonModel,
    val icon: LoyaltyPartnerIconModel,
) {
    /**
     * False if the title, description, button link or button title is blank; the icon is not
     * checked.
     */
    val isExist: Boolean
        get() = (
            title.isNotBlank() &&
                description.isNotBlank() &&
                button.link.isNotBlank() &&
                button.title.isNotBlank()
            )
}
