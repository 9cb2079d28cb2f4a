/*
 * Chooses the title background for a button type and active state, handing the drawable creation
 * to ButtonDrawableFactory.
 */
package ru.bralalia.bratano.ui.views.doc.button

import android.graphics.drawable.Drawable

import ru.bralalia.bratano.mvp.ContextDelegate

object DocButtonBackgroundFactory {

    fun createBackground(contextDelegate: ContextDelegate, type: DocButtonTypes, isActive: Boolean): Drawable? {
        return when (type) {
            // TEXT buttons get no background at all.
            DocButtonTypes.TEXT -> {
                null
            }

            DocButtonTypes.CONTOUR -> {
                ButtonDrawableFactory.create(contextDelegate, type)
            }

            else -> {
                // All other types switch to the INACTIVE drawable when inactive, while CONTOUR
                // keeps its own drawable either way.
                if (isActive) {
                    ButtonDrawableFactory.create(contextDelegate, type)
                } else {
                    ButtonDrawableFactory.create(contextDelegate, DocButtonTypes.INACTIVE)
                }
            }
        }
    }
}
