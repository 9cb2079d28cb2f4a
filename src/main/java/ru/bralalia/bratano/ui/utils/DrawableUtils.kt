/*
 * Resolves a drawable resource and returns a transparent ColorDrawable when the context is null or
 * the lookup gives null, so callers always get a non-null Drawable.
 */
package ru.bralalia.bratano.ui.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun Context?.compatDrawable(@DrawableRes drawableRes: Int): Drawable {
    return if (this != null) {
        ContextCompat.getDrawable(this, drawableRes) ?: ColorDrawable(Color.TRANSPARENT)
    } else {
        ColorDrawable(Color.TRANSPARENT)
    }
}
