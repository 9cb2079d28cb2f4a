/*
 * Converts a ServiceGridModel into a ServiceGridPresentModel. The grid's id and order, and each
 * service's link, are not carried over.
 */
package ru.bralalia.bratano.ui.fragments.clinic

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.ui.fragments.loyalty.model.ServiceGridModel

class ServiceGridPresentToModelMapper : Mapper<ServiceGridModel, ServiceGridPresentModel> {
    /**
     * Null input yields empty texts, hasMore false and an empty service list.
     */
    override fun map(from: ServiceGridModel?): ServiceGridPresentModel {
        return ServiceGridPresentModel(
            title = from?.title ?: "",
            subtitle = from?.subtitle ?: "",
            hasMore = from?.hasMore ?: false,
            services = from?.services?.map {
                ServicePresentModel(it.id, it.title, it.image, it.isNew)
            } ?: emptyList()
        )
    }

}
