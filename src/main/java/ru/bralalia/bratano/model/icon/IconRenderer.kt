/*
 * Contract for anything that can draw an icon into an ImageView.
 */
package ru.bralalia.bratano.model.icon

import android.widget.ImageView

interface IconRenderer {
    fun render(imageView: ImageView)
}
