package ru.bralalia.bratano.ui.views.utils

import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider
import ru.bralalia.bratano.ui.utils.DimensionsConverter

/**
 * Draws the design's shadows with elevation. Each blur size maps to half of it in dp of elevation,
 * cast by an outline slightly narrower than the view so the shadow does not spread sideways.
 * Below Android 5.0 views have no elevation and nothing changes.
 */
object OutlineProviderCompat {

    private const val SHADOW_WIDTH_SCALE = 0.96f

    private val DEFAULT_SHADOW = DocShadowType.BLUR_4

    fun getOutlineProviderBlur8(): ViewOutlineProvider = TweakableOutlineProvider(scaleX = SHADOW_WIDTH_SCALE)

    /**
     * The default shadow of cards and bars.
     */
    fun addDefault(view: View) = renderShadow(view, DEFAULT_SHADOW)

    @JvmStatic
    @JvmOverloads
    fun renderShadow(view: View, type: DocShadowType = DEFAULT_SHADOW) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return
        if (type == DocShadowType.NONE) {
            view.outlineProvider = ViewOutlineProvider.BACKGROUND
            view.elevation = 0f
            return
        }
        view.outlineProvider = TweakableOutlineProvider(cornerRadius = cornerRadius(view), scaleX = SHADOW_WIDTH_SCALE)
        view.elevation = DimensionsConverter.convertDpToPixel(blur(type) / 2f, view.context).toFloat()
    }

    /**
     * Elevation in dp, as the toolbar delegates give it.
     */
    @JvmStatic
    fun renderShadow(view: View, elevation: Float) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return
        view.elevation = DimensionsConverter.convertDpToPixel(elevation, view.context).toFloat()
    }

    private fun blur(type: DocShadowType) = when (type) {
        DocShadowType.NONE -> 0
        DocShadowType.BLUR_4 -> 4
        DocShadowType.BLUR_8 -> 8
        DocShadowType.BLUR_16 -> 16
    }

    /**
     * A rounded background keeps its rounding in the shadow.
     */
    private fun cornerRadius(view: View): Float {
        val background = view.background
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && background is GradientDrawable) {
            background.cornerRadius
        } else 0f
    }
}
