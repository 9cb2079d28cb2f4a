package ru.bratano.tools.data.strings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Делает первую букву заглавной
 */
fun String?.firstLetterToUpperCase(): String? {

  // если пустая строка, то ничего не делать
  if (this == null || this.isEmpty()) return this

  if (this.length == 1)
    return this.toUpperCase()

  // находим индекс первой буквы или цифры
  val firstLetterPos = this.indexOfFirst { it.isLetterOrDigit() }

  // ни букв, ни цифр нет
  if (firstLetterPos == -1) return this

  // если первый такой символ не цифра:
  return if (!this[firstLetterPos].isDigit()) {
    this.replaceFirst(
      this[firstLetterPos],
      Character.toUpperCase(this[firstLetterPos])
    )
  } else {
    return this
  }

}

/**
 * Проверяет, является ли строка числом
 */
fun String.isInteger(): Boolean {
  // True only for values that fit in Int, and a leading sign is accepted, so "-5" passes and
  // "2147483648" fails.
  return try {
    this.toInt()
    true
  } catch (e: NumberFormatException) {
    false
  } catch (e: NullPointerException) {
    false
  }
}

fun String.copyToClipboard(context: Context, label: String) {
  (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.setPrimaryClip(
    ClipData.newPlainText(label, this)
  )
}

fun String?.capitalizeWords(): String {
  if (this == null) return ""
  // Splitting on single spaces keeps empty pieces, so runs of spaces come through the join
  // unchanged.
  return split(" ").joinToString(" ") { it.firstLetterToUpperCase() ?: "" }
}
