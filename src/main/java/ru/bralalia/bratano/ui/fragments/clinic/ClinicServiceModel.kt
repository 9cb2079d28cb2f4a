/*
 * Holds one clinic service for the UI; ClinicServiceRealmToModelMapper fills every field, using
 * -1, empty strings or empty lists where the cached values are absent.
 */
package ru.bralalia.bratano.ui.fragments.clinic

import ru.bralalia.bratano.model.LinkModel

data class ClinicServiceModel(
    val id: Int,
    val image: String,
    val type: String,
    val title: String,
    val titlePlural: String,
    val specializationId: Int,
    val childSpecialistId: Int,
    val description: DescriptionModel?,
    val communicationTitle: String,
    val communicationTypes: List<CommunicationTypeModel>,
    val analysis: List<AnalysisModel>,
    val createOrderBtnTitle: String,
    val manyDoctors: Boolean,
    val redirectionLink: LinkModel
)
