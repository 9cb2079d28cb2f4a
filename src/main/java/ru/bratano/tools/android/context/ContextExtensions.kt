package ru.bratano.tools.android.context

import android.content.Context
import android.net.ConnectivityManager
import android.view.WindowManager
import android.widget.Toast

/**
 * WindowManager instance.
 */
val Context.windowManager: WindowManager
    get() = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager

/**
 * Check if device connected to network or not.
 * @return - true if device has connection to network and false otherwise.
 */
fun Context?.isConnectedToNetwork(): Boolean {
    val cm = this?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    return cm.activeNetworkInfo != null && cm.activeNetworkInfo.isConnectedOrConnecting
}

/**
 * Show Toast message
 * @param message - [String] shown message
 * @param length - [Int] Toast message length
 * @return - null if context is null.
 */
fun Context?.toast(message: String, length: Int = Toast.LENGTH_SHORT): Unit? {
    // Returns null when there is no context, so callers can tell that no toast was shown.
    return this?.run {
        Toast.makeText(this, message, length).show()
    }
}

/**
 * Retrieve application version code.
 * @return - application version code.
 */
@Suppress("DEPRECATION")
fun Context?.versionCode(): Int {
    // A null context yields 0. versionCode is the deprecated field, hence the suppression.
    this ?: return 0
    return this.packageManager
        ?.getPackageInfo(this.packageName, 0)
        ?.versionCode ?: 0
}

/**
 * Retrieve application version name.
 * @return - application version name.
 */
fun Context?.versionName(): String {
    this ?: return ""
    return this.packageManager
        ?.getPackageInfo(this.packageName, 0)
        ?.versionName ?: ""
}

/**
 * Retrieve application version string. Format: <version_name> (<version_code>)
 * @return - application version string.
 */
fun Context?.versionString(): String {
    // For example, version name "1.4" and code 14 give "1.4 (14)".
    return "${this.versionName()} (${this.versionCode()})"
}
