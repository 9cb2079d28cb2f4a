@file:JvmName("ColorUtilsKt")

package ru.bratano.tools.android.resources

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Get Int representation of the given color resource.
 * @param resId - Color resource identifier.
 * @return The associated color or 0 if context is null.
 */
fun Context?.compatColor(@ColorRes resId: Int): Int = this?.let { ContextCompat.getColor(it, resId) } ?: 0

/**
 * Converts string color representation to the integer color value.
 * @param defaultColor - default color value if the string color representation is wrong.
 * @return the corresponding color integer value.
 */
fun String.toColor(defaultColor: Int = 0): Int = try { Color.parseColor(this) } catch (ex: Exception) { defaultColor }
