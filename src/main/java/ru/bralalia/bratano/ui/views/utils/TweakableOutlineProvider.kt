/*
 * Builds a view outline from its background bounds, scales it about the centre by scaleX and
 * scaleY, shifts it down by yShift and rounds its corners by cornerRadius.
 */
package ru.bralalia.bratano.ui.views.utils

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

data class TweakableOutlineProvider(
    val cornerRadius: Float = 0f,
    var scaleX: Float = 1f,
    var scaleY: Float = 1f,
    // How much shift outline vertically
    var yShift: Int = 0
) : ViewOutlineProvider() {
    /**
     * Reused by every getOutline call, which overwrites it in place.
     */
    private val rect = Rect()

    /**
     * Example: bounds 0,0,100,100 with scale 0.9 give dx 5, so the rect becomes 5,5,95,95; a
     * yShift of 4 then makes it 5,9,95,99.
     */
    override fun getOutline(view: View?, outline: Outline?) {
        // Create unscaled rectangle
        view?.background?.copyBounds(rect)

        // Scale it
        rect.scale(scaleX, scaleY)

        // Apply vertical shift
        rect.offset(0, yShift)

        outline?.setRoundRect(rect, cornerRadius)
    }
}
