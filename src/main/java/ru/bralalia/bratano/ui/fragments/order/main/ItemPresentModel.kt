/*
 * Describes one row of the order screen: its kind, section, display texts, icon, disabled,
 * selected and care flags, and the date slot, doctor slot, interval and bonus lists. Every field
 * has a default, so callers can set only the fields they need.
 */
package ru.bralalia.bratano.ui.fragments.order.main

import ru.bralalia.bratano.model.image.icon.Icon

data class ItemPresentModel(
        val id: String = "",
        val action: String = "",
        val type: ItemType = ItemType.SIMPLE,
        val section: ItemSection = ItemSection(),
        val title: String = "",
        val titleColor: String = "",
        val subtitle: String = "",
        val description: String = "",
        val priceChange: String = "",
        val icon: Icon = Icon(),
        val isDisabled: Boolean = false,
        val isSelected: Boolean = false,
        val isDocCare: Boolean = false,
        val timeSlots: List<DateSlot> = emptyList(),
        val bonusMoney: List<ItemBonusMoney> = emptyList(),
        val slotsForDoctor: List<TimeSlot> = emptyList(),
        val timeIntervals: List<OrderDoctorSelectDate> = emptyList()
)
