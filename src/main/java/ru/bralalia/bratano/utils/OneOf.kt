package ru.bralalia.bratano.utils

/**
 * oneOf(value, a, b) as a plain call; apart from T.oneOf, whose JVM signature is the same.
 */
fun <T> oneOf(value: T, vararg oneOf: T): Boolean = value.oneOf(*oneOf)
