/*
 * Kotlin extensions for Android views: ways to run code after layout, visibility setters and
 * checks, a child list for view groups, and scroll and on-screen tests. The three layout helpers
 * differ in two ways: whether they run at once when the view is already laid out, and whether the
 * listener stays registered or removes itself after the first callback.
 */
package ru.bratano.tools.android.view

import android.graphics.Rect
import android.view.View
import android.view.View.OnLayoutChangeListener
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.canScrollLower() = canScrollVertically(1)

inline fun View.doOnEachLayout(crossinline action: (view: View) -> Unit):
        OnLayoutChangeListener {
    // If the view is already laid out with no pending layout request, the action runs now and also
    // runs on every later layout.
    if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
        action(this)
    }
    val listener = object : OnLayoutChangeListener {
        override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            action(view)
        }
    }
    // The listener never removes itself, so it is returned for the caller to pass to
    // removeOnLayoutChangeListener.
    addOnLayoutChangeListener(listener)
    return listener
}


inline fun View.doOnLayout(crossinline action: (view: View) -> Unit) {
    // The action runs only once: either now, or on the first layout change, after which the
    // listener unregisters itself.
    if (ViewCompat.isLaidOut(this) && !isLayoutRequested) action(this)
    else
        addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removing the listener before calling the action keeps later layouts from running
                // it again.
                v.removeOnLayoutChangeListener(this)
                action(v)
            }
        })
}


/**
 * Unlike doOnLayout, this always waits for the next layout, even when the view is already laid
 * out.
 */
inline fun View.doOnNextLayout(crossinline action: (view: View) -> Unit) {
    addOnLayoutChangeListener(object : OnLayoutChangeListener {
        override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            view.removeOnLayoutChangeListener(this)
            action(view)
        }
    })
}

/**
 * Builds a new list each time it is read, in index order, so later changes to the children are not
 * reflected in it.
 */
val ViewGroup.children: List<View> get() = (0 until childCount).map { getChildAt(it) }

fun View.gone() {
    this.visibility = View.GONE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.visibleIf(expr: Boolean) {
    this.visibility = if (expr) View.VISIBLE else View.GONE
}

fun View.invisibleIf(expr: Boolean) {
    // Only switches between INVISIBLE and VISIBLE, so the view keeps its space in the layout; a
    // false argument also makes a GONE view visible.
    this.visibility = if (expr) View.INVISIBLE else View.VISIBLE
}

fun View.goneIf(expr: Boolean) {
    this.visibility = if (expr) View.GONE else View.VISIBLE
}

fun View.isGone() = visibility == View.GONE

/**
 * Only the first child is measured; the view is scrollable when that child is taller than the view
 * itself, and an empty view is never scrollable.
 */
fun NestedScrollView.isScrollable() = childCount > 0 && height < getChildAt(0).height

fun View.isOnScreen(screenRect: Rect): Boolean {
    var bounds: Rect
    if (isShown) {
        bounds = Rect()
        getGlobalVisibleRect(bounds)
        // Rect.intersect shrinks bounds to the overlap and returns true only if the two rectangles
        // overlap, so a shown view counts as on screen if any part of it falls inside screenRect.
        if (bounds.intersect(screenRect)) return true
    }
    return false
}
