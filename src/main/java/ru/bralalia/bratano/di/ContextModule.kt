/*
 * Koin module giving a fresh ContextContextDelegate per ContextDelegate request, wrapping whatever
 * Context the container resolves.
 */
package ru.bralalia.bratano.di

import org.koin.dsl.module.module
import ru.bralalia.bratano.mvp.ContextContextDelegate
import ru.bralalia.bratano.mvp.ContextDelegate

val contextModule = module(override = true) {
    factory<ContextDelegate> {
        ContextContextDelegate(
            context = get()
        )
    }
}
