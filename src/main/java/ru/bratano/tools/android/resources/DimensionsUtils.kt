package ru.bratano.tools.android.resources

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import androidx.annotation.DimenRes

/**
 * Get pixels dimension value from dimensions resource: R.dimen.dimen_16dp.dp(context).
 * @param context - application context.
 * @return 0 if context is null.
 */
fun @receiver:DimenRes Int.dp(context: Context?): Int = context?.let { DimensionsUtils.px(this, it).toInt() } ?: 0

/**
 * Convert dp dimension value to pixels dimension value.
 * @param context - application context.
 * @return 0 if context is null.
 */
fun Float.dpToPx(context: Context?): Int = context?.run {
    // densityDpi / 160 is the dp scale, so 16 dp at 480 dpi gives 48 px. The result truncates
    // toward zero.
    val dm = resources.displayMetrics
    (this@dpToPx * (dm.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
} ?: 0

/**
 * Convert dp dimension value to pixels dimension value.
 * @param context - application context.
 */
fun Int.dpToPx(context: Context?): Int = toFloat().dpToPx(context)

/**
 * Convert sp dimension value to pixels dimension value.
 * @param context - application context.
 * @return 0 if context is null.
 */
fun Float.spToPx(context: Context?): Float = context?.run {
    val displayMetrics = resources.displayMetrics
    // Uses the scaled density, so the user's font size setting changes the result.
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this@spToPx, displayMetrics)
} ?: 0f

/**
 * Convert sp dimension value to pixels dimension value.
 * @param context - application context.
 */
fun Int.spToPx(context: Context?): Float = toFloat().spToPx(context)


/**
 * Convert px value to dp.
 * @param context - context to get [DisplayMetrics].
 * @return 0 if context is null.
 */
fun Float.toDp(context: Context?): Float =
    context?.resources?.displayMetrics?.let {
        // Inverse of dpToPx without truncation: 48 px at 480 dpi gives 16 dp.
        this / (it.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    } ?: 0f

/**
 * Convert px value to dp.
 * @param context - context to get [DisplayMetrics]
 * @return 0 if context is null.
 */
fun Int.toDp(context: Context?): Float = this.toFloat().toDp(context)

object DimensionsUtils {

    /**
     * Pixel size of a dimension resource.
     */
    @JvmStatic
    fun px(@DimenRes id: Int, context: Context): Float = context.resources.getDimension(id)
}
