@file:JvmName("DrawableUtilsKt")

package ru.bratano.tools.android.resources

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Get compat drawable - without version compatibility issues.
 * @param drawableRes - drawable resource identifier.
 */
fun Context?.compatDrawable(@DrawableRes drawableRes: Int): Drawable {
    // A null context or a missing resource gives a transparent drawable, so callers never get
    // null.
    return this?.let { ContextCompat.getDrawable(it, drawableRes) } ?: ColorDrawable(Color.TRANSPARENT)
}
