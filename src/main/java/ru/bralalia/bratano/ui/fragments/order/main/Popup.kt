/*
 * Popup content: title, price, description and a raw IconJson, all defaulted.
 */
package ru.bralalia.bratano.ui.fragments.order.main

import ru.bralalia.bratano.model.image.icon.IconJson

data class Popup(
        val title: String = "",
        val price: String = "",
        val description: String = "",
        val icon: IconJson = IconJson()
)
