package ru.bratano.tools.data

import java.util.Random

/** Searching for elements and returns only mapper[element] **/
inline fun <E, T> List<E>.extract(ext: E.() -> T?): T? {
    // Returns the first non-null mapping; elements after it are not mapped. Returns null if every
    // mapping is null or the list is empty.
    forEach { ext(it)?.let { found -> return found } }
    return null
}

/** Возвращает случайный item **/
fun <E> List<E>.random(): E?
    = if (size > 0) this[Random().nextInt(size)] else null
