/*
 * Non-null button model whose fields default to empty text and disabled; its companion holds two
 * type strings.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class LoyaltyCardButtonModel(
    val title: String = "",
    val isEnabled: Boolean = false,
    val link: String = ""
) {

    companion object {
        const val TYPE_PARTNER = "partner"
        const val TYPE_SERVICES = "service"
    }

}
