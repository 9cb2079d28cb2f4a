/*
 * Shows a DrawableConstantIcon by setting its disabled or its enabled resource id on the
 * ImageView, chosen by the isDisabled flag.
 */
package ru.bralalia.bratano.model.icon

import android.widget.ImageView

data class DrawableConstantIconRenderer(private val icon: DrawableConstantIcon, private val isDisabled: Boolean) : IconRenderer {
    override fun render(imageView: ImageView) {
        imageView.setImageResource(if (isDisabled) icon.container.disabledDrawableId else icon.container.enabledDrawableId)
    }
}
