/*
 * Read-only delegate that runs its initializer on the first read and caches the result; the EMPTY
 * sentinel lets a null result be cached too.
 */
package ru.bralalia.bratano.ui.utils

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class Lazy<in T, out V>(private val initializer: (T, KProperty<*>) -> V) : ReadOnlyProperty<T, V> {

    private var value: Any? = EMPTY

    override fun getValue(thisRef: T, property: KProperty<*>): V {
        if (value == EMPTY) {
            value = initializer.invoke(thisRef, property)
        }

        return value as V
    }

    private object EMPTY
}
