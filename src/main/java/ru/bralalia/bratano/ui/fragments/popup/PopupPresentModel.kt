/*
 * Display data for a popup: an image with caption and caption color, title, text and button label.
 */
package ru.bralalia.bratano.ui.fragments.popup

import ru.bralalia.bratano.model.image.icon.Icon

data class PopupPresentModel(
        val image: Icon,
        val imageText: String,
        val imageTextColor: String,
        val title: String,
        val text: String,
        val buttonText: String
)
