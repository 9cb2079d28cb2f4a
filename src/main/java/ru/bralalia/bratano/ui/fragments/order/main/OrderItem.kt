/*
 * Holds one item of an order form as an immutable data class: id and type must be supplied, while
 * every other field is nullable and defaults to an empty string, empty list, false or a default
 * IconJson. Its type and action strings are meant to be matched against the companion constants,
 * as isTypeSingle does for type.
 */
package ru.bralalia.bratano.ui.fragments.order.main

import ru.bralalia.bratano.model.image.icon.IconJson

data class OrderItem(
    val id: String?,
    val type: String?,

    val action: String? = "",
    val blockIfSelected: List<String>? = emptyList(),
    val priceChange: String? = "",
    val title: String? = "",
    val titleColor: String? = "",
    val subtitle: String? = "",
    val description: String? = "",
    val icon: IconJson? = IconJson(),
    val isDisabled: Boolean? = false,
    val isSelected: Boolean? = false,
    val isDocCare: Boolean? = false,
    val bonusMoney: List<OrderBonusMoney>? = emptyList(),
    val timeSlots: List<DateSlot>? = emptyList(),
    val slotsForDoctor: List<TimeSlot>? = emptyList(),
    val timeIntervals: List<OrderDoctorSelectDate>? = emptyList(),
) {
    /**
     * Comparing the constant to the nullable type gives false for a null or other type, so only
     * exactly "single" yields true.
     */
    val isTypeSingle: Boolean
        get() = TYPE_SINGLE == type

    companion object {
        /**
         * Possible values of type; only TYPE_SINGLE is checked here.
         */
        const val TYPE_SIMPLE = "simple"
        const val TYPE_MULTI = "multi"
        const val TYPE_SINGLE = "single"
        const val TYPE_DESCRIPTION = "description"

        /**
         * Possible values of the action field.
         */
        const val ACTION_SELECT_DOCTOR = "selectDoctor"
        const val ACTION_SELECT_TIME_AND_DATE = "selectTimeAndDate"
        const val ACTION_SELECT_TIME = "selectTime"
        const val ACTION_SELECT_TIME_DOCTOR = "selectTimeDoctor"
        const val ACTION_CREATE_COMMENT = "createComment"
        const val ACTION_CREATE_PATIENT = "createPatient"
        const val ACTION_CREATE_ADDRESS = "createAddress"
        const val ACTION_CREATE_BANK_CARD = "createBankCard"
        const val ACTION_SELECT_BONUS_MONEY = "selectBonusMoney"
        const val ACTION_SELECT_PROMO = "selectPromo"
    }
}
