/*
 * Bonus money option that defaults to id -1 and an empty title.
 */
package ru.bralalia.bratano.ui.fragments.order.main

data class ItemBonusMoney(
        val id: Int = -1,
        val title: String = ""
)
