/*
 * Renders an icon by setting a fixed drawable resource id on the ImageView.
 */
package ru.bralalia.bratano.model.icon

import android.widget.ImageView

data class PlaceholderIconRenderer(private val placeholder: Int) : IconRenderer {
    override fun render(imageView: ImageView) {
        imageView.setImageResource(placeholder)
    }
}
