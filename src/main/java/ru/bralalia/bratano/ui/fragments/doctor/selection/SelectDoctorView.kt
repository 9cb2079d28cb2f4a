/*
 * Contract for the doctor selection screen: callers use it to switch between list, empty, loading
 * and error states, to hide the keyboard, to open doctor details, the slot picker or a surge
 * notice, and to show filters.
 */
package ru.bralalia.bratano.ui.fragments.doctor.selection

import ru.bralalia.bratano.ui.fragments.doctor.filter.DoctorsFilters
import ru.bralalia.bratano.ui.fragments.order.main.Popup

interface SelectDoctorView {
    fun show(doctors: List<SelectDoctorPresentModel>)
    fun showNoDoctors()
    fun showLoading()
    fun showNoConnection()
    fun showUnknownError()
    fun showError(message: String)
    fun hideError()
    fun back()
    fun hideKeyboardIfShown()

    fun showDoctorDetails(doctorId: Long, specializationId: Int, docType: String)
    fun showTimeSlotPicker(doctorId: Int, specializationId: Int, slotId: String)
    fun showSurgeNoticeDialog(popup: Popup, timeSlotId: String)

    fun showFilters(filters: DoctorsFilters)
    fun filterIsVisible(visible: Boolean)
}
