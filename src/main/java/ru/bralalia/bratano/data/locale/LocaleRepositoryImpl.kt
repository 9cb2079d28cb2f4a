/*
 * Implements LocaleRepository by delegating the persisted selection to a settings facade and
 * language() to a cloud source, and by resolving locales against a fixed list.
 * expectedChangeLocale lives only in memory. When it is non-blank, it overrides the selection for
 * the header locale.
 */
package ru.bralalia.bratano.data.locale

import io.reactivex.Completable

import ru.bralalia.bratano.data.locale.cloud.LocaleCloudDataSource
import ru.bralalia.bratano.data.locale.cloud.LocaleCloudDataSourceImpl
import ru.bralalia.bratano.mvp.ContextDelegate
import ru.bralalia.bratano.ui.utils.localization.AvailableLocales
import ru.bralalia.bratano.ui.utils.localization.DocLocale

internal
class LocaleRepositoryImpl @JvmOverloads constructor(contextDelegate: ContextDelegate,
                           private val cloud: LocaleCloudDataSource = LocaleCloudDataSourceImpl(),
                           private val settings: LocaleSettingsFacade = LocaleSettingsFacadeImpl(contextDelegate),
                           private val locales: List<DocLocale> = AvailableLocales.DEFAULT
                          ): LocaleRepository {
    // Falls back to the first supported locale when the selected one is unknown
    override val docLocale: DocLocale
        get() {
            // For a selection such as "de" that is absent from locales, indexOf gives -1 and max
            // clamps it to index 0.
            return locales[Math.max(0, locales.map { it.locale() }.indexOf(selectedLocale))]
        }

    override val supportedLocales: List<DocLocale>
        get() = locales

    /**
     * A blank pending value, such as "" or " ", falls back to the stored selectedLocale.
     */
    override val httpRequestHeaderLocale: String
        get() = if (expectedChangeLocale.isBlank()) selectedLocale else expectedChangeLocale

    override var expectedChangeLocale: String = ""

    override fun language(): Completable {
        return cloud.language()
    }

    override var selectedLocale: String
        get() = settings.selectedLocale
        set(value) {
            settings.selectedLocale = value
        }
}
