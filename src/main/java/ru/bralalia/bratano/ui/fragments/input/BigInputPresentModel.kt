/*
 * Immutable display state for a large text-input screen: labels, current text, description and
 * whether the apply button is enabled.
 */
package ru.bralalia.bratano.ui.fragments.input

data class BigInputPresentModel(
    val isBack: Boolean,
    val title: String,
    val applyText: String,
    val inputHint: String,
    val inputText: String,
    val description: String,
    val isButtonEnabled: Boolean
)
