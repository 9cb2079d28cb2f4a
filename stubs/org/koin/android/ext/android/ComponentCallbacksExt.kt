// Stands in for Koin 1.x Android's startKoin and inject on ComponentCallbacks (org.koin:koin-android 1.0, not served).
package org.koin.android.ext.android

import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import org.koin.core.KoinContext
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.module.Module

/**
 * Declares the Android context (as Context and, for an application, as Application) and then the modules'
 * definitions. A new start replaces what an earlier one declared.
 */
fun ComponentCallbacks.startKoin(androidContext: Context, modules: List<Module>) {
    KoinContext.clear()
    KoinContext.declare(Context::class, false) { androidContext }
    if (androidContext is Application) {
        KoinContext.declare(Application::class, false) { androidContext }
    }
    modules.forEach { it.load() }
}

/**
 * Resolved on first access, with the parameters built then.
 */
inline fun <reified T : Any> ComponentCallbacks.inject(noinline parameters: ParameterDefinition = emptyParameterDefinition()): Lazy<T> =
    lazy { KoinContext.get(T::class, parameters) }
