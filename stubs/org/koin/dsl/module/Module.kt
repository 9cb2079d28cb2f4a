// Stands in for Koin 1.x's module DSL, org.koin.dsl.module.module (org.koin:koin-core 1.0, not served).
package org.koin.dsl.module

import kotlin.reflect.KClass
import org.koin.core.KoinContext
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition

typealias Definition<T> = (ParameterList) -> T

/**
 * Definitions are collected when the module is built and declared in the context by startKoin, in order; with
 * override a later definition of the same type replaces the earlier one.
 */
class Module internal constructor(internal val override: Boolean) {

    @PublishedApi
    internal val definitions = ArrayList<Pair<KClass<*>, Definition<Any>>>()

    internal fun load() = definitions.forEach { (type, definition) -> KoinContext.declare(type, override, definition) }
}

class ModuleDefinition internal constructor(@PublishedApi internal val module: Module) {

    /**
     * A new instance on every request, built from the request's parameters.
     */
    inline fun <reified T : Any> factory(noinline definition: Definition<T>) {
        module.definitions.add(T::class to definition)
    }

    inline fun <reified T : Any> get(noinline parameters: ParameterDefinition = emptyParameterDefinition()): T =
        KoinContext.get(T::class, parameters)
}

fun module(override: Boolean = false, definition: ModuleDefinition.() -> Unit): Module =
    Module(override).also { ModuleDefinition(it).definition() }
