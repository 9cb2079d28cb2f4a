/*
 * Extension helpers over Android views and context: isOnScreen combines isShown with the global
 * visible bounds, and childs copies a ViewGroup's children into a list.
 */
package ru.bralalia.bratano.ui.views.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

/**
 * Match supplies the full width and Wrap supplies the content height.
 */
fun matchWrap(): ViewGroup.MarginLayoutParams = Match + Wrap

fun View.isOnScreen(screenRect: Rect): Boolean {
    return if (this.isShown) {
        val location = Rect()
        this.getGlobalVisibleRect(location)
        // intersect returns true only when the rects overlap, and it also clips location to
        // screenRect.
        location.intersect(screenRect)
    } else false
}

val Context.windowManager: WindowManager
    get() = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager

val ViewGroup.childs: List<View>
    get() = (0 until this.childCount).asSequence()
        .map { i -> this.getChildAt(i) }.toList()
