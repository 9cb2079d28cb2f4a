/*
 * Action item that carries a button title and link, both empty by default.
 */
package ru.bralalia.bratano.ui.fragments.earn.points

data class ButtonTypePresentModel(
    val title: String = "",
    val link: String = ""
) : ActionPresentModel()
