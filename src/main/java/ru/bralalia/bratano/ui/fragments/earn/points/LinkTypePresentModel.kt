/*
 * Action item pairing display text with the link it opens.
 */
package ru.bralalia.bratano.ui.fragments.earn.points

data class LinkTypePresentModel(
    val text: String = "",
    val link: String,
) : ActionPresentModel()
