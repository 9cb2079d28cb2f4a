/*
 * Contract for locale state: the stored selection, a pending change, the resolved DocLocale, the
 * supported locales and the locale sent in HTTP headers.
 */
package ru.bralalia.bratano.data.locale

import io.reactivex.Completable

import ru.bralalia.bratano.ui.utils.localization.DocLocale

interface LocaleRepository {
    fun language(): Completable
    var selectedLocale: String
    var expectedChangeLocale: String

    val docLocale: DocLocale
    val supportedLocales: List<DocLocale>
    val httpRequestHeaderLocale: String
}
