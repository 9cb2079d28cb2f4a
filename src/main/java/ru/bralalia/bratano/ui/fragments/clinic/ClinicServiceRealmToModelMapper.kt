/*
 * Converts a cached Realm service record into a ClinicServiceModel. Each communication type goes
 * through an injected mapper, while the description, procedures and redirection link are built
 * inline.
 */
package ru.bralalia.bratano.ui.fragments.clinic

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm
import ru.bralalia.bratano.model.LinkModel

class ClinicServiceRealmToModelMapper(
    private val communicationTypeFromRealmToModelMapper: Mapper<ClinicReceptionCommunicationTypeRealm, CommunicationTypeModel> = CommunicationTypeFromRealmToModelMapper()
) : Mapper<ClinicReceptionServiceRealm, ClinicServiceModel> {

    /**
     * A null record still yields a model: ids become -1, text becomes empty, lists become empty
     * and manyDoctors becomes false.
     */
    override fun map(from: ClinicReceptionServiceRealm?) = ClinicServiceModel(
        id = from?.id ?: -1,
        image = from?.image ?: "",
        type = from?.type ?: "",
        title = from?.title ?: "",
        titlePlural = from?.titlePlural ?: "",
        specializationId = from?.specializationId ?: -1,
        childSpecialistId = from?.childSpecialistId ?: -1,
        description = from?.description?.let { DescriptionModel(it.title ?: "", it.text ?: "") },
        communicationTitle = from?.communicationTitle ?: "",
        communicationTypes = from?.communicationTypes?.map(communicationTypeFromRealmToModelMapper::map)
            ?: emptyList(),
        analysis = from?.procedures?.map { AnalysisModel(it.id, it.title ?: "", it.iblockCode ?: "", it.type ?: "") }
            ?: emptyList(),
        createOrderBtnTitle = from?.createOrderBtnTitle ?: "",
        manyDoctors = from?.isManyDoctors ?: false,
        redirectionLink = LinkModel(text = from?.redirectionLink?.text ?: "", link = from?.redirectionLink?.link ?: "")
    )
}
