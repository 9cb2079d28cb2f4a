/*
 * List helpers: a random element (null when empty), and the first non-null mapped result.
 */
package ru.bralalia.bratano.utils

import java.util.Random

fun <E> List<E>.random() = if (this.isNotEmpty()) get(Random().nextInt(this.size)) else null

fun <E, T> List<E>.extract(ext: (E) -> T?): T? {
    for (item in this) {
        val r = ext(item)
        if (r != null) return r
    }
    return null
}
