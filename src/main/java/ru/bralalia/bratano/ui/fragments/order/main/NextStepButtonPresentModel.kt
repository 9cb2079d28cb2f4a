/*
 * Mirrors NextStepButton's fields, naming the flag enabled instead of allowed.
 */
package ru.bralalia.bratano.ui.fragments.order.main

data class NextStepButtonPresentModel(

    val enabled: Boolean = false,

    val title: String = "",

    val color: String = "",
)
