/*
 * Screen operations the presenter calls on the main scheduler: loading, the slot list or an error,
 * the surge popup, and closing.
 */
package ru.bralalia.bratano.ui.fragments.doctor.schedule

import ru.bralalia.bratano.ui.fragments.doctor.selection.TimeSlotPresentModel
import ru.bralalia.bratano.ui.fragments.order.main.Popup

interface BottomTimeSlotPickerView {

    fun showLoading()

    fun showUnknownError()

    fun showSlots(slots: List<TimeSlotPresentModel>)

    fun showSurge(popup: Popup)

    fun hideSurgeIfShown()

    fun close()
}
