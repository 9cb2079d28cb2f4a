// Stands in for Koin 1.x's ParameterList and parametersOf (org.koin:koin-core 1.0, not served).
package org.koin.core.parameter

typealias ParameterDefinition = () -> ParameterList

fun emptyParameterDefinition(): ParameterDefinition = { ParameterList() }

class ParameterList(vararg val values: Any?) {

    /**
     * Only the first component, whereas Koin's ParameterList destructures up to five.
     */
    operator fun <T> component1(): T = get(0)

    @Suppress("UNCHECKED_CAST")
    fun <T> get(index: Int): T =
        if (index < values.size) values[index] as T
        else throw IllegalStateException("No parameter at index $index: the definition expects one, pass it with parametersOf()")
}

fun parametersOf(vararg values: Any?) = ParameterList(*values)
