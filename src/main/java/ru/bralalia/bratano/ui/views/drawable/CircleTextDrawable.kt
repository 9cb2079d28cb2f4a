/*
 * Draws a circle filled with a vertical two-colour gradient and one string centred on it, by
 * default the first character of the text. The colour pair is chosen once from a fixed table using
 * the text. The shader is rebuilt from the current bounds during construction and again on every
 * bounds change, so the gradient always spans the drawable's height. Alpha and colour filter apply
 * only to the circle paint, so the white text is unaffected by them.
 */
package ru.bralalia.bratano.ui.views.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import ru.bralalia.bratano.ui.utils.DimensionsConverter
import ru.bralalia.bratano.ui.utils.FontsHolder

/**
 * drawableText defaults to the first character of text, or an empty string when text is empty.
 */
class CircleTextDrawable(context: Context, text: String, private val drawableText: String = text.getOrNull(0)?.toString().orEmpty()) : Drawable() {

    private val paint: Paint
    private val textPaint: Paint
    // The gradient is picked from the sum of the first three character codes of the text
    private val gradientIndex = text.take(text.length.coerceAtMost(3)).sumBy { it.toInt() } % gradients.size
    private val gradient = gradients[gradientIndex]
    private val textBounds: Rect

    companion object {
        /**
         * The eight start/end colour pairs are parsed once, on first use, and shared by every
         * instance.
         */
        private val gradients: List<Pair<Int, Int>> by lazy {
            val colors = mutableListOf<Pair<Int, Int>>()
            listOf(
                "#D95716" to "#FFEA80",
                "#33800D" to "#BFE673",
                "#068080" to "#73E6BF",
                "#1F3399" to "#80D5FF",
                "#4C3F8C" to "#C3ADD9",
                "#991742" to "#FF9999",
                "#3C3C3C" to "#B4B4B4",
                "#995C3D" to "#FFC4A6"
            ).forEach { colors.add((Color.parseColor(it.first) to Color.parseColor(it.second))) }
            return@lazy colors
        }

        private fun createGradient(x: Float, y0: Float, y1: Float, colorStart: Int, colorEnd: Int) =
            LinearGradient(x, y0, x, y1, colorStart, colorEnd, Shader.TileMode.MIRROR)
    }

    init {
        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            strokeWidth = 1f
            style = Paint.Style.FILL_AND_STROKE
        }
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            strokeWidth = 1f
            style = Paint.Style.FILL_AND_STROKE
            textAlign = Paint.Align.CENTER
            textSize = DimensionsConverter.sp(20f, context)
            typeface = FontsHolder.getTypeface("Gilroy-Bold.ttf")
        }
        // The text is measured once, with the final size and typeface, and draw() reuses the
        // result for vertical centring.
        textBounds = Rect().apply { textPaint.getTextBounds(drawableText, 0, drawableText.length, this) }
        initGradient()
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        val center = bounds.width() / 2f
        val middle = bounds.height() / 2f

        // The radius is half the width, so in bounds taller or wider than a square the circle
        // touches only the left and right edges.
        canvas.drawCircle(bounds.centerX().toFloat(), bounds.centerY().toFloat(), center, paint)
        // The baseline is shifted so that the glyph box is centred on middle. Example: bounds top
        // -14 and bottom 0 give a height of 14, so with middle 24 the baseline is 31 and the glyph
        // spans 17..31.
        canvas.drawText(drawableText, center, middle + (textBounds.height() / 2f) - textBounds.bottom, textPaint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun getAlpha(): Int {
        return paint.alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        initGradient()
    }

    /**
     * Drawable bounds start empty, so the shader built during init has zero height until bounds
     * are set.
     */
    private fun initGradient() {
        val centerX = bounds.width().toFloat() / 2f
        val bHeight = bounds.height().toFloat()
        paint.shader = Companion.createGradient(centerX, 0f, bHeight, gradient.first, gradient.second)
    }

    override fun getOpacity(): Int {
        // Reported as translucent because the area outside the circle is left transparent.
        return PixelFormat.TRANSLUCENT
    }
}
