/*
 * Each render call builds a new CircleTextDrawable from the view's context and the icon text and
 * sets it on the ImageView.
 */
package ru.bralalia.bratano.model.icon

import android.widget.ImageView

import ru.bralalia.bratano.ui.views.drawable.CircleTextDrawable

data class GradientConstantIconRenderer(private val icon: GradientConstantIcon) : IconRenderer {
    override fun render(imageView: ImageView) {
        imageView.setImageDrawable(CircleTextDrawable(imageView.context, icon.text))
    }
}
