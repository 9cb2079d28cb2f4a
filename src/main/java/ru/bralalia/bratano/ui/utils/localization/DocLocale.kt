/*
 * Maps each supported document locale to its language and country codes and to a display name
 * taken from ResourcesManager.
 */
package ru.bralalia.bratano.ui.utils.localization

import ru.bralalia.bratano.mvp.managers.ResourcesManager

enum class DocLocale(
    private val languageCode: String,
    private val countryCode: String
) {

    RUSSIA("ru", "RU"),
    USA("en", "US");

    fun languageCode() = languageCode
    fun countryCode() = countryCode

    /**
     * Joins the codes with an underscore, so RUSSIA gives "ru_RU"; LocalizationUtils compares
     * locale strings against this form.
     */
    fun locale() = languageCode + "_" + countryCode
    fun languageName(rm: ResourcesManager): String {
        return when (this) {
            RUSSIA -> rm.russian
            USA -> rm.english
        }
    }
}
