/*
 * Holds the title, body text and button label for an information popup.
 */
package ru.bralalia.bratano.ui.fragments.order.appeals.v2

data class InformationPopupPresentModel(
        val title: String,
        val text: String,
        val buttonTitle: String
)
