package ru.bratano.tools.android.resources

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import ru.bratano.tools.R

/**
 * DrawableUtils provides methods for work with drawables.
 */
object DrawableUtils {

    /**
     * Paints the drawable to the specified color.
     * @param context - application context.
     * @param color - color value.
     * @param drawableRes - drawable resource identifier.
     * @return transparent drawable if the resource can't be loaded.
     */
    fun coloredDrawable(context: Context, color: Int, @DrawableRes drawableRes: Int): Drawable {
        return ContextCompat.getDrawable(context, drawableRes)?.let {
            // Wrapped and mutated so the tint does not spread to other drawables that share this
            // resource's state.
            DrawableCompat.wrap(it)?.mutate()?.let {
                DrawableCompat.setTint(it, color)
                // Returns from coloredDrawable itself. The transparent fallback applies only when
                // loading or wrapping yields null.
                return it
            }
        } ?: ColorDrawable(Color.TRANSPARENT)
    }

    /**
     * Paints the circle drawable to the specified color.
     * @param context - application context.
     * @param color - color value.
     */
    fun coloredCircleDrawable(context: Context, color: Int) =
        coloredDrawable(context, color, R.drawable.white_solid_circle)

    /**
     * Convert Int color value of the form 0x00_RR_GG_BB to # prefixed format. Paints the circle drawable to the converted
     * color.
     * @param context - application context.
     * @param color - color value.
     */
    fun hexidecimalColoredCircleDrawable(context: Context, @ColorInt color: Int) =
        coloredDrawable(context, ColorUtils.colorFromHexadecimal(color), R.drawable.white_solid_circle)
}
