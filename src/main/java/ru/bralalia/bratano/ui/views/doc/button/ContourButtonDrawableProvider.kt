/*
 * Builds an outlined, rounded-rectangle button background from a button type's colours. create
 * wraps the result in a StateListDrawable. When isLollipop() is true, that entry is a
 * RippleDrawable with the outline as content and a white rounded mask; otherwise there are
 * separate pressed and default outlines. The corner radius and stroke width are converted from dp
 * through the delegate's context each time a shape is built.
 */
package ru.bralalia.bratano.ui.views.doc.button

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import ru.bralalia.bratano.R
import ru.bralalia.bratano.mvp.ContextDelegate
import ru.bralalia.bratano.ui.utils.compatColor
import ru.bralalia.bratano.ui.utils.dp
import ru.bratano.tools.android.isLollipop

class ContourButtonDrawableProvider(private val contextDelegate: ContextDelegate) : ButtonDrawableProvider {

	companion object {
		private const val CORNER_RADIUS = 8f
		private const val STROKE_WIDTH = 1
	}

	private fun getCornersRadius(): Float = CORNER_RADIUS.dp(contextDelegate.context)

	override fun create(type: DocButtonTypes): Drawable {
		val defaultBackground = StateListDrawable()

		// The ripple colour comes from bgColorClicked, and the opaque mask keeps the ripple inside
		// the rounded rectangle.
		if (isLollipop()) {
			val colorStateList = ColorStateList.valueOf(contextDelegate.context.compatColor(type.bgColorClicked))
			val currentBackground = createContourDrawable(type.bgColor)
			val maskDrawable = mask()

			val background = RippleDrawable(colorStateList, currentBackground, maskDrawable)

			// A state spec of {0} matches every state, so this single entry serves as the fallback
			// for all states.
			defaultBackground.addState(intArrayOf(0), background)
		} else {
			// The pressed entry must come before the {0} catch-all, because the first matching
			// entry wins.
			defaultBackground.addState(intArrayOf(android.R.attr.state_pressed), createContourDrawable(type.bgColorClicked))
			defaultBackground.addState(intArrayOf(0), createContourDrawable(type.bgColor))
		}

		return defaultBackground
	}

	private fun createContourDrawable(colorRes: Int): GradientDrawable {
		val drawable = GradientDrawable()
		drawable.shape = GradientDrawable.RECTANGLE
		// Only a stroke is set here, with no fill colour.
		drawable.setStroke(STROKE_WIDTH.dp(contextDelegate.context), contextDelegate.context.compatColor(colorRes))
		drawable.cornerRadius = getCornersRadius()

		return drawable
	}

	private fun mask(): GradientDrawable {
		val maskDrawable = GradientDrawable()
		maskDrawable.shape = GradientDrawable.RECTANGLE

		val radius = getCornersRadius()
		maskDrawable.cornerRadius = radius
		maskDrawable.setColor(contextDelegate.context.compatColor(R.color.white))

		return maskDrawable
	}
}
