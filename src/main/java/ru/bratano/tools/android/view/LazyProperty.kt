/*
 * Read-only property delegate that calls its initializer on the first read, keeps the result, and
 * returns that same stored value on every later read.
 */
package ru.bratano.tools.android.view

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class LazyProperty<T, V>(private val initializer: (T, KProperty<*>) -> V) : ReadOnlyProperty<T, V> {
    override fun getValue(thisRef: T, property: KProperty<*>): V {
        // A private sentinel marks the unset state instead of null, so an initializer that returns
        // null is still called only once.
        if (value == Uninitialized.UNINITIALIZED) {
            value = initializer(thisRef, property)
        }
        @Suppress("UNCHECKED_CAST")
        return value as V
    }

    private
    var value: Any? = Uninitialized.UNINITIALIZED

    private
    class Uninitialized {
        companion object {
            val UNINITIALIZED: Uninitialized = Uninitialized()
        }
    }
}
