// Stands in for redmadrobot input-mask 3.x's Mask (com.redmadrobot:inputmask, not served).
package com.redmadrobot.inputmask.helper

import com.redmadrobot.inputmask.model.CaretString

/**
 * Format syntax: inside [] a 0 is a digit, 9 an optional digit, A a letter, a an optional letter, _ a letter or digit,
 * - an optional one; characters in {} are written and extracted; any other character is written but not extracted
 * (a backslash writes the next character as is).
 */
class Mask(format: String) {

    data class Result(val formattedText: CaretString, val extractedValue: String, val complete: Boolean)

    private class Element(val slot: Char?, val mandatory: Boolean, val char: Char = ' ', val extracted: Boolean = false) {
        fun accepts(c: Char) = when (slot) {
            '0', '9' -> c.isDigit()
            'A', 'a' -> c.isLetter()
            else -> c.isLetterOrDigit()
        }
    }

    private val elements = ArrayList<Element>()

    init {
        var i = 0
        while (i < format.length) {
            when (val c = format[i]) {
                '[', '{' -> {
                    val close = format.indexOf(if (c == '[') ']' else '}', i)
                    require(close > i) { "Unclosed $c in mask $format" }
                    for (ch in format.substring(i + 1, close)) {
                        if (c == '{') {
                            elements.add(Element(null, false, ch, true))
                        } else {
                            require(ch in "09Aa_-") { "Unknown slot $ch in mask $format" }
                            elements.add(Element(ch, ch in "0A_"))
                        }
                    }
                    i = close
                }
                '\\' -> if (i + 1 < format.length) elements.add(Element(null, false, format[++i]))
                else -> elements.add(Element(null, false, c))
            }
            i++
        }
    }

    /**
     * Characters that fit no slot are dropped. Written characters are put in where the input lacks them; at the end
     * of the input they are added only with autocomplete. The result is complete when every mandatory slot is filled.
     */
    fun apply(text: CaretString, autocomplete: Boolean): Result {
        val input = text.string
        val formatted = StringBuilder()
        val extracted = StringBuilder()
        var pos = 0
        var caret = 0
        var complete = true
        var stopped = false
        for (element in elements) {
            if (stopped) {
                if (element.slot != null && element.mandatory) complete = false
                continue
            }
            if (element.slot == null) {
                if (pos < input.length || autocomplete) {
                    formatted.append(element.char)
                    if (element.extracted) extracted.append(element.char)
                    if (pos < input.length && input[pos] == element.char) pos++
                    if (pos <= text.caretPosition) caret = formatted.length
                } else {
                    stopped = true
                }
                continue
            }
            if (element.mandatory) {
                while (pos < input.length && !element.accepts(input[pos])) pos++
            }
            if (pos < input.length && element.accepts(input[pos])) {
                formatted.append(input[pos])
                extracted.append(input[pos])
                pos++
                if (pos <= text.caretPosition) caret = formatted.length
            } else if (element.mandatory) {
                complete = false
                stopped = true
            }
        }
        if (text.caretPosition >= input.length) caret = formatted.length
        return Result(CaretString(formatted.toString(), caret), extracted.toString(), complete)
    }
}
