package ru.bralalia.bratano

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper

/**
 * Touches what a user sees: lays the window of [root] out, finds the shown text [text] in it and sends a down and an
 * up at the centre of its part on screen through the window's own dispatchTouchEvent (the activity's or the dialog's), so only
 * the control under the finger can react.
 */
fun tap(root: View, text: String) {
    ShadowLooper.idleMainLooper()
    val label = shownViews(root.rootView).lastOrNull { it is TextView && it.text?.toString() == text && !partOnScreen(it).isEmpty }
        ?: throw AssertionError("no shown \"$text\" in ${shownViews(root.rootView).filterIsInstance<TextView>().map { it.text }}")
    tap(label)
}

/** Touches the centre of the part of [view] that is on screen (its window and the lists it scrolls in), as [tap] does for a text. */
fun tap(view: View) {
    ShadowLooper.idleMainLooper()
    val seen = partOnScreen(view)
    assertTrue("$view is not on screen: scroll to it first", view.isShown && !seen.isEmpty)
    val x = seen.exactCenterX()
    val y = seen.exactCenterY()
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(time, time, action, x, y, 0)
        view.rootView.dispatchTouchEvent(event)
        event.recycle()
    }
    ShadowLooper.idleMainLooper()
}

private fun shownViews(view: View): List<View> = when {
    !view.isShown || view.width == 0 || view.height == 0 -> emptyList()
    view is ViewGroup -> listOf(view) + (0 until view.childCount).flatMap { shownViews(view.getChildAt(it)) }
    else -> listOf(view)
}

/** The part of [view] that lies inside each of its ancestors, in window coordinates: what a user sees of it. */
private fun partOnScreen(view: View): Rect {
    val seen = windowRect(view)
    generateSequence(view.parent as? View) { it.parent as? View }.forEach { if (!seen.intersect(windowRect(it))) seen.setEmpty() }
    return seen
}

private fun windowRect(view: View): Rect {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
}
