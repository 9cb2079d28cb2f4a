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
    val label = shownViews(root.rootView).lastOrNull { it is TextView && it.text?.toString() == text && it.getGlobalVisibleRect(Rect()) }
        ?: throw AssertionError("no shown \"$text\" in ${shownViews(root.rootView).filterIsInstance<TextView>().map { it.text }}")
    tap(label)
}

/** Touches the centre of the part of [view] that is on screen (its window and the lists it scrolls in), as [tap] does for a text. */
fun tap(view: View) {
    ShadowLooper.idleMainLooper()
    val seen = Rect()
    assertTrue("$view is not on screen: scroll to it first", view.isShown && view.getGlobalVisibleRect(seen))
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
