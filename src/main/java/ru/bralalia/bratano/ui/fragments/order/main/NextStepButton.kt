/*
 * Describes the next-step button: permission flag, title and colour string.
 */
package ru.bralalia.bratano.ui.fragments.order.main

data class NextStepButton(

    val allowed: Boolean = false,

    val title: String = "",

    val color: String = "",
)
