/*
 * Pairs a language's display name with its locale string for display.
 */
package ru.bralalia.bratano.ui.fragments.language

data class LanguagePresentModel(
    val languageName: String,
    val locale: String
)
