/*
 * Computes a string's MD5 digest as lowercase hex, or null when MD5 is unavailable.
 */
package ru.bratano.tools.utils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object SecurityUtils {
  fun md5(str: String): String? {
    try {
      val sb = StringBuffer()
      val algorithm = MessageDigest.getInstance("MD5")
      // Kotlin's toByteArray encodes as UTF-8.
      algorithm.update(str.toByteArray())
      for (b in algorithm.digest()) {
        // Masking makes bytes unsigned, e.g. -1 becomes 255 ("ff").
        val value = b.toInt() and 0xff
        // Pads small values so each byte yields two characters, e.g. 10 gives "0a".
        sb.append(if (value < 16) "0" + Integer.toHexString(value) else Integer.toHexString(value))
      }
      return sb.toString()
    } catch (e: NoSuchAlgorithmException) {
      // MD5 unavailable
    }
    return null
  }
}
