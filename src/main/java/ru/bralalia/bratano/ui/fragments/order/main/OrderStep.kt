/*
 * Models one order step; every field is nullable, yet most default to empty values or new
 * instances.
 */
package ru.bralalia.bratano.ui.fragments.order.main

import com.google.gson.annotations.SerializedName

data class OrderStep(
    @SerializedName("stepId") val id: String?,
    val header: OrderHeader? = OrderHeader(),
    val title: String? = "",
    val sections: List<ItemsSection>? = listOf(),
    val isLastStep: Boolean? = false,
    val nextStepButton: NextStepButton? = NextStepButton(),
    val price: OrderPrice? = OrderPrice(),
    val status: OrderStatus? = OrderStatus(),
    val surge: OrderSurge? = null,
    val errorList: List<OrderError>? = listOf(),
    val memoCode: String? = "",
    val arriveMessage: String? = "",
    val comment: String? = "",
    val confirmationPopup: OrderConfirmationPopupJson? = null
)
