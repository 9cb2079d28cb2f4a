/*
 * Displays an ApngConstantIcon by passing its container's asset path to the shared ApngImageLoader
 * instance, which loads it into the given ImageView.
 */
package ru.bralalia.bratano.model.icon

import android.widget.ImageView

import ru.bralalia.bratano.apng.ApngImageLoader

data class ApngConstantIconRenderer(private val icon: ApngConstantIcon) : IconRenderer {
    override fun render(imageView: ImageView) {
        ApngImageLoader.getInstance().displayApng(icon.container.path, imageView, ApngImageLoader.ApngConfig(1, true, true))
    }
}
