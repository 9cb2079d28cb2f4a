/*
 * Draws a faint full circle as the track, then an arc over it whose sweep is progress out of 100
 * of a full turn, starting at the top. The arc's bounds come from the view's size less padding, so
 * a view that is not square draws an ellipse.
 */
package ru.bralalia.bratano.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import ru.bralalia.bratano.ui.utils.dp

/**
 * A ring that fills clockwise from the top as progress goes from 0 to 100.
 */
class RadialProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val strokeWidth = 3.dp(context).toFloat()

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@RadialProgressView.strokeWidth
        // Alpha 80 of 255 keeps the track a dim white under the opaque progress arc.
        color = Color.argb(80, 255, 255, 255)
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@RadialProgressView.strokeWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.WHITE
    }

    private val oval = RectF()

    /**
     * Values outside 0..100 are clamped.
     */
    var progress: Int = 0
        set(value) {
            field = value.coerceIn(0, MAX_PROGRESS)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A stroke is centred on its path, so insetting by half its width keeps the whole ring
        // inside the padding.
        val inset = strokeWidth / 2
        oval.set(
            paddingLeft + inset,
            paddingTop + inset,
            width - paddingRight - inset,
            height - paddingBottom - inset
        )
        canvas.drawArc(oval, 0f, 360f, false, trackPaint)
        // Android angles run clockwise from 3 o'clock, so -90 is the top. Progress 25 sweeps 90
        // degrees and ends at 3 o'clock.
        canvas.drawArc(oval, -90f, 360f * progress / MAX_PROGRESS, false, progressPaint)
    }

    companion object {
        private const val MAX_PROGRESS = 100
    }
}
