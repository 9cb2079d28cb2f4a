/*
 * Loads a remote image into an ImageView with Glide, showing the placeholder both while loading
 * and on failure.
 */
package ru.bralalia.bratano.model.icon

import android.widget.ImageView

import ru.bralalia.bratano.settings.glide.GlideApp

data class UrlIconRenderer(
    private val url: String,
    private val isCircle: Boolean,
    private val placeholder: Int
): IconRenderer {

    override fun render(imageView: ImageView) {
        GlideApp.with(imageView)
            .load(url)
            .placeholder(placeholder)
            .error(placeholder)
            .centerCrop()
            .also { if (isCircle) it.circleCrop() }
            .into(imageView)
    }
}
