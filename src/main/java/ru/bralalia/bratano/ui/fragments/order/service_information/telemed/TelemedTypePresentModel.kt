/*
 * Holds one telemed option's type, title, body text and button label, each defaulting to an empty
 * string.
 */
package ru.bralalia.bratano.ui.fragments.order.service_information.telemed

data class TelemedTypePresentModel(val type: String = "",
                                   val title: String = "",
                                   val content: String = "",
                                   val btnText: String = "")
