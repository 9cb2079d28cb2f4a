/*
 * Density conversions, screen size lookup and clipboard copying. The properties use the system
 * display metrics. The functions take a context and return 0 when it is null.
 */
package ru.bralalia.bratano.ui.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Point

import ru.bralalia.bratano.R

/**
 * Divides by the system density and truncates: 300 at density 3.0 gives 100, and 5 at density 2.0
 * gives 2.
 */
val Int.dp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Converting dp to pixel
 */
fun Int.dp(context: Context?): Int {
    return when (context) {
        null -> 0
        else -> DimensionsConverter.convertDpToPixel(this, context)
    }
}

fun Float.dp(context: Context?): Float = when (context) {
    null -> 0f
    else -> DimensionsConverter.convertDpToPixel(this, context).toFloat()
}

/**
 * Returns the device screen size.
 */
val Activity.displaySize: Point
    get() {
        val displaySize = Point()
        this.windowManager.defaultDisplay.getSize(displaySize)
        return displaySize
    }

fun String.copyToClipboard(context: Context, label: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    val clip = ClipData.newPlainText(label, this)
    clipboard?.primaryClip = clip
}

/**
 * Uses the app name string resource as the clip label.
 */
fun String.copyToClipboard(context: Context) {
    copyToClipboard(context, context.getString(R.string.app_name))
}
