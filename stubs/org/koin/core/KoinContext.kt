// Stands in for Koin 1.x's global context (org.koin:koin-core 1.0, not served): definitions by type, resolution.
package org.koin.core

import kotlin.reflect.KClass
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.ParameterList

object KoinContext {

    /**
     * Keyed by type alone, unlike Koin, where named definitions let one type have several.
     */
    private val definitions = HashMap<KClass<*>, (ParameterList) -> Any>()

    @Synchronized
    fun clear() = definitions.clear()

    @Synchronized
    fun declare(type: KClass<*>, override: Boolean, definition: (ParameterList) -> Any) {
        if (!override && definitions.containsKey(type)) {
            throw IllegalStateException("A definition for ${type.qualifiedName} is already declared; use module(override = true)")
        }
        definitions[type] = definition
    }

    fun <T : Any> get(type: KClass<T>, parameters: ParameterDefinition): T {
        val definition = synchronized(this) { definitions[type] }
            ?: throw IllegalStateException("No definition found for ${type.qualifiedName}: is its module passed to startKoin?")
        return type.javaObjectType.cast(definition(parameters()))
    }
}
