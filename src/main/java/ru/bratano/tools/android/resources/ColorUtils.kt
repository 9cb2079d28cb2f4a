package ru.bratano.tools.android.resources

import android.graphics.Color

/**
 * Color utils.
 */
object ColorUtils {

    /**
     * Transform Int color value of the form 0x00_RR_GG_BB to # prefixed format and parse it.
     * @param color - color value.
     */
    fun colorFromHexadecimal(color: Int): Int = color.run {
        // Masking drops the alpha byte, so 0x12345678 becomes "#345678", which parses as opaque.
        Color.parseColor("#%06X".format(0xFFFFFF and this))
    }
}
