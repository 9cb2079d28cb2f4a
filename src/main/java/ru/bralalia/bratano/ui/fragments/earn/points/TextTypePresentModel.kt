/*
 * A row model for a plain text line, with empty text by default.
 */
package ru.bralalia.bratano.ui.fragments.earn.points

data class TextTypePresentModel(
    val text: String = ""
) : ActionPresentModel()
