/*
 * Unlike PopupIconJson, text and textColor default to empty strings; url and constant stay
 * nullable.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class PopupIconModel (
        val url:String? = null,
        val constant: String? = null,
        val text: String = "",
        val textColor: String = ""
)
