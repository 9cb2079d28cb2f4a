/*
 * Callbacks the presenter drives to show loading, results or errors, close the sheet, and open
 * telemedicine or an open order.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.select.doctor

import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm

interface BottomLoyaltySelectDoctorView {

    fun show(model: SelectDoctorPresentModel)

    fun showUnknownError()

    fun showLoading()

    fun close()

    /**
     * Receives the non-empty sub type.
     */
    fun showTelemed(specializationId: Int, communicationSubType: String)

    fun showOpenOrder(service: ClinicReceptionServiceRealm, communicationType: ClinicReceptionCommunicationTypeRealm)
}
