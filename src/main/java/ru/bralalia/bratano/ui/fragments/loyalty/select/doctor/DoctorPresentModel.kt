/*
 * Holds the display data for one selectable row, with empty text and a -1 id by default, plus its
 * service record.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.select.doctor

import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm

data class DoctorPresentModel(
    val specialization: String = "",
    val specializationId: Int = -1,
    val communicationTypes: List<String> = listOf(),
    val iconUrl: String = "",
    val service: ClinicReceptionServiceRealm
)
