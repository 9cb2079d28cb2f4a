// Stands in for Koin 1.x's KoinComponent and its inject (org.koin.standalone, org.koin:koin-core 1.0, not served).
package org.koin.standalone

import org.koin.core.KoinContext
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.emptyParameterDefinition

interface KoinComponent

inline fun <reified T : Any> KoinComponent.inject(noinline parameters: ParameterDefinition = emptyParameterDefinition()): Lazy<T> =
    lazy { KoinContext.get(T::class, parameters) }
