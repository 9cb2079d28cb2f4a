/*
 * Picks a drawable provider by button type. CONTOUR gets an outlined background and every other
 * type a filled one, with a new provider and drawable built on each call.
 */
package ru.bralalia.bratano.ui.views.doc.button

import android.graphics.drawable.Drawable
import ru.bralalia.bratano.mvp.ContextDelegate

object ButtonDrawableFactory {
	fun create(contextDelegate: ContextDelegate, type: DocButtonTypes): Drawable {
		return when (type) {
			DocButtonTypes.CONTOUR -> ContourButtonDrawableProvider(contextDelegate).create(type)
			else -> DefaultButtonDrawableProvider(contextDelegate).create(type)
		}
	}
}
