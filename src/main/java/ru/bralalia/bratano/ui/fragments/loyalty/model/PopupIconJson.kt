/*
 * Popup icon data whose url, constant, text and textColor are all nullable and default to null.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class PopupIconJson(
        val url:String? = null,
        val constant: String? = null,
        val text: String? = null,
        val textColor: String? = null
)
