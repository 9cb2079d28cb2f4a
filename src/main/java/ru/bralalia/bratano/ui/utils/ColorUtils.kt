/*
 * Color helpers: one parses a color string with a fallback, and one resolves a color resource,
 * giving 0 for a null context.
 */
package ru.bralalia.bratano.ui.utils

import android.content.Context
import android.graphics.Color

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun String.toColor(defaultColor: Int): Int {
    var color = defaultColor
    try {
        // Any parse failure leaves defaultColor as the result.
        color = Color.parseColor(this)
    } catch (ignore: Exception) {
    }

    return color
}

fun Context?.compatColor(@ColorRes resId: Int): Int {
    return if (this != null) {
        ContextCompat.getColor(this, resId)
    } else {
        0
    }
}
