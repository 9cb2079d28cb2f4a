package ru.bralalia.bratano

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The first visible view under [view] (itself included, depth first) that [match] accepts. */
fun find(view: View, match: (View) -> Boolean): View? {
    if (view.visibility != View.VISIBLE) return null
    if (match(view)) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
    return null
}

/** Lays the window of [view] out on a 1080x1920 screen and returns the texts of the visible views under [view]. */
fun texts(view: View): List<String> {
    view.rootView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    view.rootView.layout(0, 0, 1080, 1920)
    val found = mutableListOf<String>()
    find(view) { if (it is TextView) found.add(it.text.toString()); false }
    return found
}
