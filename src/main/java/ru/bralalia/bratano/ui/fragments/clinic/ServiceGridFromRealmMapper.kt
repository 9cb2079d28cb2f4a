/*
 * Converts a cached partners record into a ServiceGridModel. Each nested service becomes a
 * ServiceModel carrying its id, title, image, link and new flag.
 */
package ru.bralalia.bratano.ui.fragments.clinic

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.reception.PartnersRealmObject
import ru.bralalia.bratano.ui.fragments.loyalty.model.ServiceGridModel
import ru.bralalia.bratano.ui.fragments.loyalty.model.ServiceModel

class ServiceGridFromRealmMapper : Mapper<PartnersRealmObject, ServiceGridModel> {
    /**
     * A null record gives id -1, order -1, empty title and subtitle, hasMore false and no
     * services.
     */
    override fun map(from: PartnersRealmObject?): ServiceGridModel {
        return ServiceGridModel(
            id = from?.id ?: -1,
            order = from?.order ?: -1,
            title = from?.title ?: "",
            subtitle = from?.subtitle ?: "",
            hasMore = from?.isHasMore ?: false,
            services = from?.services?.map {
                ServiceModel(it.id, it.title, it.image, it.link, it.isNew)
            } ?: emptyList()
        )
    }
}
