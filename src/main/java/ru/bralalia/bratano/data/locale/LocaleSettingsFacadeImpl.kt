/*
 * Backs selectedLocale with ApplicationSettings and goes through contextDelegate's context on
 * every read and write, so nothing is cached here.
 */
package ru.bralalia.bratano.data.locale

import ru.bralalia.bratano.mvp.ContextDelegate
import ru.bralalia.bratano.settings.ApplicationSettings

internal
class LocaleSettingsFacadeImpl(private val contextDelegate: ContextDelegate): LocaleSettingsFacade {
    override var selectedLocale: String
        get() = ApplicationSettings.getSelectedLocale(contextDelegate.context)
        set(value) {
            ApplicationSettings.setSelectedLocale(contextDelegate.context, value)
        }
}
