/*
 * Fragment helpers for adding a fragment to a container with a back-stack entry, showing or hiding
 * the keyboard, and filling arguments. The FragmentActivity overload forwards to the
 * FragmentManager one. A null manager or activity turns the call into a no-op.
 */
package ru.bratano.tools.android

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Uses add, not replace, so the fragment underneath stays attached, and the tag doubles as the
 * back-stack entry name.
 */
fun Fragment.open(fragmentManager: FragmentManager?, containerId: Int, tag: String? = null, transition: Int = FragmentTransaction.TRANSIT_FRAGMENT_OPEN) {
	fragmentManager
		?.beginTransaction()
		?.setTransition(transition)
		?.add(containerId, this, tag)
		?.addToBackStack(tag)
		?.commit()
}

fun Fragment.open(fragmentManager: FragmentManager?, containerId: Int, tag: String? = null, transition: Int, enter: Int, exit: Int) {
	// The same enter and exit pair is reused for the pop animations.
	fragmentManager
		?.beginTransaction()
		?.setCustomAnimations(enter, exit, enter, exit)
		?.add(containerId, this, tag)
		?.addToBackStack(tag)
		?.setTransition(transition)
		?.commit()
}

fun Fragment.open(activity: FragmentActivity?, containerId: Int, tag: String? = null, transition: Int = FragmentTransaction.TRANSIT_FRAGMENT_OPEN) {
	open(activity?.supportFragmentManager, containerId, tag, transition)
}

fun Fragment.showKeyboard(view: View) {
	(context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
			?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun Fragment.hideKeyboard() = activity?.hideSoftwareKeyboard()

fun <T : Fragment> T.args(builder: Bundle.() -> Unit): T {
	// Reuses an existing arguments bundle so earlier values survive, and returns the receiver for
	// chaining.
	arguments = (arguments ?: Bundle()).apply(builder)
	return this
}
