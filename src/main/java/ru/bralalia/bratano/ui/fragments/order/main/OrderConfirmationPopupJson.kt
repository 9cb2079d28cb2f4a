/*
 * Holds the confirmation popup's title, close flag and sections, each nullable.
 */
package ru.bralalia.bratano.ui.fragments.order.main

import com.google.gson.annotations.SerializedName

data class OrderConfirmationPopupJson(

    val title: String? = null,

    @SerializedName("closeOption")
    val hasCloseOption: Boolean? = null,

    val sections: OrderConfirmationPopupSectionsJson? = null,
)
