/*
 * Builds a filled, rounded-rectangle button background from a button type's colour and
 * transparency. create returns a StateListDrawable. When isLollipop() is true, it holds one
 * RippleDrawable that fills with bgColor and ripples in bgColorClicked; otherwise it holds
 * separate pressed and default filled shapes. createButtonDrawable is the shape builder that every
 * branch shares.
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
import ru.bralalia.bratano.utils.ColorUtils
import ru.bratano.tools.android.isLollipop

class DefaultButtonDrawableProvider(private val contextDelegate: ContextDelegate) : ButtonDrawableProvider {

	companion object {
		private const val CORNER_RADIUS = 8f
	}

	override fun create(type: DocButtonTypes): Drawable {
		val defaultBackground = StateListDrawable()

		if (isLollipop()) {
			val background = rippleBackground(type)
			defaultBackground.addState(intArrayOf(0), background)
		} else {
			// The pressed entry is added before the {0} catch-all entry, because the first
			// matching state wins.
			defaultBackground.addState(intArrayOf(android.R.attr.state_pressed), createButtonDrawable(type.bgColorClicked, type.transparency))
			defaultBackground.addState(intArrayOf(0), createButtonDrawable(type.bgColor, type.transparency))
		}

		return defaultBackground
	}

	private fun rippleBackground(type: DocButtonTypes): Drawable {
		val colorStateList = ColorStateList.valueOf(contextDelegate.context.compatColor(type.bgColorClicked))
		val currentBackground = createButtonDrawable(type.bgColor, type.transparency)
		// The mask only shapes the ripple, so it takes the default transparency argument instead
		// of the type's.
		val maskDrawable = createButtonDrawable(R.color.white)

		return RippleDrawable(colorStateList, currentBackground, maskDrawable)
	}

	private fun createButtonDrawable(colorRes: Int, transparency: Int = -1): GradientDrawable {
		val drawable = GradientDrawable()
		drawable.shape = GradientDrawable.RECTANGLE
		drawable.cornerRadius = CORNER_RADIUS.dp(contextDelegate.context)
		// Resolves the colour resource, then replaces its alpha with the value that ColorUtils
		// derives from transparency.
		drawable.setColor(androidx.core.graphics.ColorUtils.setAlphaComponent(contextDelegate.context.compatColor(colorRes), ColorUtils.transparencyToAlphaChannel(transparency)))

		return drawable
	}
}
