/*
 * Immutable title and text pair; equality and copying come from the data class.
 */
package ru.bralalia.bratano.ui.fragments.clinic

data class DescriptionModel(val title: String, val text: String
)
