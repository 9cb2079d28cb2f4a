/*
 * Checks that every listed permission is granted. It returns false for a null context or at the
 * first missing permission, and an empty array yields true.
 */
package ru.bratano.tools.android

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionsUtils {

	fun hasPermissions(context: Context?, permissions: Array<String>): Boolean {
		if (context == null) {
			return false
		}
		permissions.forEach {
			if (ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED) {
				return false
			}
		}
		return true
	}
}
