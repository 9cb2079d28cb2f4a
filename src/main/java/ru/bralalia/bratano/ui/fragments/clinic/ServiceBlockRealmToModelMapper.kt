/*
 * Converts a cached reception services block into a ServicesBlockModel. Each service is mapped
 * through the injected service mapper.
 */
package ru.bralalia.bratano.ui.fragments.clinic

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServicesRealm

class ServiceBlockRealmToModelMapper(
    private val serviceRealmToModelMapper: Mapper<ClinicReceptionServiceRealm, ClinicServiceModel> = ClinicServiceRealmToModelMapper()
) : Mapper<ClinicReceptionServicesRealm, ServicesBlockModel> {
    /**
     * Null is accepted: a missing record yields id -1, order -1, an empty title and no items. A
     * record whose items are null also yields an empty list.
     */
    override fun map(from: ClinicReceptionServicesRealm?): ServicesBlockModel {
        return ServicesBlockModel(
            id = from?.id ?: -1,
            order = from?.order ?: -1,
            title = from?.title ?: "",
            items = from?.items?.map { serviceRealmToModelMapper.map(it) } ?: emptyList()
        )
    }

}
