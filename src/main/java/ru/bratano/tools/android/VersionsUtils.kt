/*
 * Reports whether the device runs Lollipop (API 21) or later.
 */
package ru.bratano.tools.android

import android.os.Build

fun isLollipop(): Boolean {
	return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
}
