/*
 * Requires id, title and description; only button and icon may be null.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class PopupModel (
        val id:Int,
        val title: String,
        val description: String,
        val button: ButtonModel?,
        val icon: PopupIconModel?
)
