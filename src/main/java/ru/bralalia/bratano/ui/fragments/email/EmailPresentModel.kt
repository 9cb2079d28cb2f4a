/*
 * Immutable view state for an email screen: the address, a description text and whether the button
 * is enabled.
 */
package ru.bralalia.bratano.ui.fragments.email

data class EmailPresentModel(
    val email: String,
    val description: String,
    val isButtonEnabled: Boolean,
)
