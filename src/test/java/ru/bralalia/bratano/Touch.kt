package ru.bralalia.bratano

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper

/**
 * Touches what a user sees: lays the window of [root] out, finds the shown text [text] in it and sends a down and an
 * up at the centre of that text through the window's own dispatchTouchEvent (the activity's or the dialog's), so only
 * the control under the finger can react.
 */
fun tap(root: View, text: String) {
    ShadowLooper.idleMainLooper()
    val label = shownViews(root.rootView).lastOrNull { it is TextView && it.text?.toString() == text }
        ?: throw AssertionError("no shown \"$text\" in ${shownViews(root.rootView).filterIsInstance<TextView>().map { it.text }}")
    tap(label)
}

/** Touches the centre of [view] as it stands in its window, as [tap] does for a text. */
fun tap(view: View) {
    ShadowLooper.idleMainLooper()
    assertTrue("$view is not shown", view.isShown && view.width > 0 && view.height > 0)
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    assertTrue("$view lies outside its window: scroll to it first", x < view.rootView.width && y >= 0 && y < view.rootView.height)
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
