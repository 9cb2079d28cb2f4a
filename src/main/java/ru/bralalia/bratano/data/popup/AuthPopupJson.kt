/*
 * Auth popup as parsed from JSON; every field is nullable and defaults to null.
 */
package ru.bralalia.bratano.data.popup

import ru.bralalia.bratano.model.image.icon.IconJson
import ru.bralalia.bratano.ui.fragments.loyalty.model.ButtonJson

data class AuthPopupJson(
    val id: Int? = null,
    val showCount: Int? = null,
    val title: String? = null,
    val description: String? = null,
    val button: ButtonJson? = null,
    val icon: IconJson? = null
)
