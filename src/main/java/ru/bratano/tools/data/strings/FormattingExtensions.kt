/*
 * Renders Float and Double values as default-locale text with at most fracDigits fraction digits.
 */
package ru.bratano.tools.data.strings

import java.text.DecimalFormat

fun Float.format(fracDigits: Int): String {
  val df = DecimalFormat()
  df.maximumFractionDigits = fracDigits
  return df.format(this)
}

/**
 * Narrows to Float first, so digits beyond Float precision are lost.
 */
fun Double.format(fracDigits: Int) = this.toFloat().format(fracDigits)
