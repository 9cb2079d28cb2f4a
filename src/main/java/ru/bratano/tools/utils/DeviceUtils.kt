package ru.bratano.tools.utils

import android.os.Build
import android.text.TextUtils

/**
 * Contains several methods that can be used to retrieve device-related
 * information (e.g. Manufacturer and Model name).
 *
 */
object DeviceUtils {
  private fun capitalizeWordStarts(s: String): String {
    if (TextUtils.isEmpty(s)) return s
    val cs = s.toCharArray()
    var flag = true
    val result = StringBuilder()
    for (elem in cs) {
      // The flag stays set past digits and symbols, so "1st gen" becomes "1St Gen".
      if (flag && Character.isLetter(elem)) {
        result.append(Character.toUpperCase(elem))
        flag = false
      } else {
        if (Character.isWhitespace(elem)) flag = true
        result.append(elem)
      }
    }
    return result.toString()
  }

  /**
   * Returns the consumer friendly device name
   *
   * @return string
   */
  fun getDeviceName(): String {
    val manufacturer = Build.MANUFACTURER
    val model = Build.MODEL

    // Case-sensitive check: when the model already begins with the manufacturer name, the name is
    // not repeated.
    return if (model.startsWith(manufacturer)) {
      capitalizeWordStarts(model)
    } else {
      capitalizeWordStarts(manufacturer) + " " + model
    }
  }
}
