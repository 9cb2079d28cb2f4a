/*
 * Default list of document locales: Russian first, then US English.
 */
package ru.bralalia.bratano.ui.utils.localization

object AvailableLocales {

    @JvmStatic
    val DEFAULT = listOf(
        DocLocale.RUSSIA,
        DocLocale.USA
    )

}
