/*
 * Abstracts reading and writing the persisted selected locale string.
 */
package ru.bralalia.bratano.data.locale

internal
interface LocaleSettingsFacade {
    var selectedLocale: String
}
