/*
 * Keyboard and intent helpers. The fragment versions use safe calls, so a fragment with no context
 * or activity does nothing.
 */
package ru.bralalia.bratano.ui.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun AppCompatActivity.showKeyboard(view: View) {
    val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun Fragment.showKeyboard(view: View) {
    val imm = this.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun Fragment.hideKeyboard() {
    this.activity?.let {
        ActivityUtils.hideSoftwareKeyboard(it)
    }
}

/**
 * The receiver may be null. A null activity gives false; otherwise the result is true only when
 * some activity resolves the intent.
 */
fun Activity?.isCanHandleIntent(intent: Intent): Boolean {
    return if (this != null) {
        intent.resolveActivity(packageManager) != null
    } else {
        false
    }
}
