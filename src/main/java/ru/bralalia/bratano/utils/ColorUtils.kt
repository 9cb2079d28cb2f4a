package ru.bralalia.bratano.utils

object ColorUtils {

    /**
     * Преобразование непрозрачности со шкалы 0-100 к диапазону 0-255
     */
    fun transparencyToAlphaChannel(transparency: Int): Int {
        // Values outside 0..100 are not clamped; they fall back to fully opaque 255.
        if (transparency < 0 || transparency > 100) return 255

        // Scales linearly with rounding, e.g. 50 gives 127.5, rounded to 128, and 100 gives 255.
        return Math.round(transparency * 2.55f)
    }
}
