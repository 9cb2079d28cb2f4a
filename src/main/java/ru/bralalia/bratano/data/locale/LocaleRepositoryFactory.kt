/*
 * Lazily builds a single LocaleRepositoryImpl and hands back that same instance on every later
 * call.
 */
package ru.bralalia.bratano.data.locale

import ru.bralalia.bratano.mvp.ContextDelegate

object LocaleRepositoryFactory {
    private var instance: LocaleRepository? = null

    @JvmStatic
    fun create(contextDelegate: ContextDelegate): LocaleRepository {
        // Only the first call's contextDelegate is used, and later arguments are ignored.
        if (instance == null) {
            instance = LocaleRepositoryImpl(contextDelegate)
        }
        return instance ?: LocaleRepositoryImpl(contextDelegate)
    }
}
