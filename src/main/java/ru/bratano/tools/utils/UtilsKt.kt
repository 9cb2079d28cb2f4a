/*
 * Tests equality against candidates with ==; no candidates gives false.
 */
package ru.bratano.tools.utils

fun <T> T.oneOf(vararg other: T): Boolean = other.any { it == this }
