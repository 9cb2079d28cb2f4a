/*
 * Pairs an optional numeric id with a title, both nullable.
 */
package ru.bralalia.bratano.ui.fragments.order.main

data class OrderBonusMoney(

    val id: Int? = null,

    val title: String? = ""
)
