/*
 * Request body for the slot list; the presenter's slotId is sent as scheduleDate.
 */
package ru.bralalia.bratano.ui.fragments.doctor.schedule

data class TimeSlotsRequest(val specializationId: Int, val doctorId: Int, val scheduleDate: String)
