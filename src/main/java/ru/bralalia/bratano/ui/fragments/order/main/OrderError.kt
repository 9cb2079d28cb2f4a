/*
 * Carries an error description and a forUser flag, both nullable and null by default.
 */
package ru.bralalia.bratano.ui.fragments.order.main

data class OrderError(
    val forUser: Boolean? = null,
    val description: String? = null
)
