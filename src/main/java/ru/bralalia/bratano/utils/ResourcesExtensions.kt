/*
 * Loads a font resource through ResourcesCompat, giving null when the context is null.
 */
package ru.bralalia.bratano.utils

import android.content.Context
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

fun Context?.compatFont(@FontRes fontResId: Int) = this?.let {
    ResourcesCompat.getFont(it, fontResId)
}
