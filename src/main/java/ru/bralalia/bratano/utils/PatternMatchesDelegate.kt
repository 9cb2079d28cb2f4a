package ru.bralalia.bratano.utils

import java.util.regex.Pattern

/**
 * Проверяет заданную маску применительно к строке.
 *
 * @param pattern маска, по которой производится сверка
 */
class PatternMatchesDelegate(private val pattern: Pattern) : (String) -> Boolean {

    /**
     * matches() requires the whole string to fit the pattern, not just a substring.
     */
    override fun invoke(input: String): Boolean = pattern.matcher(input).matches()
}
