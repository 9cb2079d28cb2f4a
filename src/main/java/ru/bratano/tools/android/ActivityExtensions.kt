/*
 * Extension helpers for Activity covering intent resolution, display size, status bar colour and
 * showing or hiding the soft keyboard. Most of them accept a nullable receiver and do nothing, or
 * return false or 0, when it is null.
 */
package ru.bratano.tools.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

fun Activity?.isAbleToHandleIntent(intent: Intent): Boolean {
	return this != null && intent.resolveActivity(packageManager) != null
}

val Activity.displaySize: Point
	get() {
		val point = Point()
		// getSize fills the passed Point in place, for example x=1080 and y=1920 on a 1080x1920
		// portrait display.
		windowManager.defaultDisplay.getSize(point)
		return point
	}

var Activity?.statusBarColor: Int
	get() = this.getStatusBarColorKt()
	set(value) = this.setStatusBarColorKt(value)

fun Activity?.setStatusBarColorKt(color: Int) {
	// Below Lollipop, or with a null activity, this does nothing.
	if (this != null && isLollipop()) {
		window.apply {
			addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
			statusBarColor = color
		}
	}
}

fun Activity?.getStatusBarColorKt(): Int {
	// Reading the colour also adds the system-bar background flag to the window, so this getter
	// changes window state.
	return if (this != null && isLollipop()) {
		window.run {
			addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
			statusBarColor
		}
	} else {
		0
	}
}

fun Activity?.hideSoftwareKeyboard() {
	// Any exception from the view lookup or the service cast is swallowed, so a failed hide is
	// silent.
	try {

		val view = this?.findViewById<View>(android.R.id.content)
		if (view != null) {
			val im = this?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
			im.hideSoftInputFromWindow(view.windowToken, 0)
		}
	} catch (ignore: Exception) {
	}
}

fun Activity.showKeyboard(view: View) {
	(getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}
