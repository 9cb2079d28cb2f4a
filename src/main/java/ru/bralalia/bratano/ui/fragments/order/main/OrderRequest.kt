/*
 * Holds one order request: step and specialization ids are required, and every other field is
 * optional, defaulting to null.
 */
package ru.bralalia.bratano.ui.fragments.order.main

data class OrderRequest(
    val stepId: String,
    val specializationId: Int,
    val items: List<String>? = null,
    val selectNextStepButton: Boolean? = null,
    val dontApplyItems: Boolean? = null,
    val promo: String? = null,
    val slotId: String? = null,
    val comment: String? = null,
    val bonusMoneyId: Int? = null
)
