/*
 * Callback the presenter uses to hand a consultation list to the screen.
 */
package ru.bralalia.bratano.ui.fragments.medcard.consultation

import ru.bralalia.bratano.data.consultation.Consultation

interface ConsultationsView {

    fun setData(consultations: List<Consultation>)
}
