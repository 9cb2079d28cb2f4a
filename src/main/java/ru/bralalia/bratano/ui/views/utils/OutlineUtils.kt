package ru.bralalia.bratano.ui.views.utils

import android.graphics.Rect

/**
 * Scale a Rect
 * @param scaleX horizontal scaling factor (1.0 means no change)
 * @param scaleY vertical scaling factor (1.0 means no change)
 */
internal fun Rect.scale(scaleX: Float, scaleY: Float) {
    val scaledWidth = width() * scaleX
    val scaledHeight = height() * scaleY

    // Half the size change comes off each side, keeping the centre: width 100 at scale 0.8 gives
    // dx 10.
    val dx = (width() - scaledWidth) / 2
    val dy = (height() - scaledHeight) / 2

    set(
        (left + dx).toInt(), (top + dy).toInt(),
        (right - dx).toInt(), (bottom - dy).toInt()
    )
}
