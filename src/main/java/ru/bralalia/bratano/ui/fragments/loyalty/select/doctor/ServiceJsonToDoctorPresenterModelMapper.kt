/*
 * Turns a ServiceJson into a DoctorPresentModel. Only communication types whose id equals the one
 * given at construction are kept, and the whole service is converted through the injected realm
 * mapper.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.select.doctor

import ru.bralalia.bratano.api.responses.data.services.ServiceJson
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.mapper.service.ServiceToRealmMapper
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm

class ServiceJsonToDoctorPresenterModelMapper(
    private val communicationTypeId: Int,
    private val serviceToRealmMapper: Mapper<ServiceJson, ClinicReceptionServiceRealm> = ServiceToRealmMapper()
) : Mapper<ServiceJson, DoctorPresentModel> {
    override fun map(from: ServiceJson?): DoctorPresentModel {
        // A null input yields an all-default model with an empty service record.
        if (from == null) return DoctorPresentModel(service = ClinicReceptionServiceRealm())

        return DoctorPresentModel(
            specialization = from.title,
            specializationId = from.specializationId,
            communicationTypes = from.communicationTypes.filter {
                // A negative communicationTypeId matches nothing and gives an empty list. With id
                // 2, only titles of types with id 2 are kept.
                communicationTypeId >= 0 && it.id == communicationTypeId
            }.map { it.title },
            iconUrl = from.image,
            service = serviceToRealmMapper.map(from)
        )
    }
}
