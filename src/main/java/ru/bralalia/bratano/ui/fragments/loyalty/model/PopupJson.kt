/*
 * Popup data with a nullable id and texts, nesting nullable ButtonJson and PopupIconJson objects.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class PopupJson (
        val id: Int? = null,
        val title: String? = null,
        val description: String? = null,
        val button: ButtonJson? = null,
        val icon: PopupIconJson? = null
)
