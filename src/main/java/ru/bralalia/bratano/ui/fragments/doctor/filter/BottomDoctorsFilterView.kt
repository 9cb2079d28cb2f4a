/*
 * The presenter uses this to render the filter model and to dismiss the sheet.
 */
package ru.bralalia.bratano.ui.fragments.doctor.filter

interface BottomDoctorsFilterView {

    fun show(doctorsFilter: DoctorsFilterPresentModel)

    fun close()

}
