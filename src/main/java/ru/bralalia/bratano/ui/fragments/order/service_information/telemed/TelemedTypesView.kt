/*
 * Callbacks the presenter uses to show loaded subtypes and open consultation creation.
 */
package ru.bralalia.bratano.ui.fragments.order.service_information.telemed

interface TelemedTypesView {

    fun showContent(data: List<TelemedTypePresentModel>)

    fun showCreateConsultationView(specializationId: Int, communicationSubType: String)
}
