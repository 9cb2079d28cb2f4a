/*
 * Contract for building a background drawable from a button type.
 */
package ru.bralalia.bratano.ui.views.doc.button

import android.graphics.drawable.Drawable

interface ButtonDrawableProvider {
	fun create(type: DocButtonTypes): Drawable
}
