/*
 * Builds the clinic screen model from a cached reception record by handing each nested block to
 * its own injectable mapper and assembling the results. Every field is read through a safe call,
 * so a partial or missing record still produces a model and never throws here.
 */
package ru.bralalia.bratano.ui.fragments.clinic

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.SeniorBannerRealm
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionBannersRealm
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionPopularRealm
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionRealm
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServicesRealm
import ru.bralalia.bratano.cache.realm.reception.PartnersRealmObject
import ru.bralalia.bratano.cache.realm.reception.PopularCommunicationTypeRealm
import ru.bralalia.bratano.ui.fragments.loyalty.model.ServiceGridModel

class ClinicRealmToModelMapper(
    private val bannersToModelMapper : Mapper<ClinicReceptionBannersRealm, SmallBannersBlockModel> = SmallBannersRealmToModelMapper(),
    private val popularToModelMapper : Mapper<ClinicReceptionPopularRealm, PopularBlockModel> = PopularBlockRealmToModelMapper(),
    private val serviceBlockToModelMapper : Mapper<ClinicReceptionServicesRealm, ServicesBlockModel> = ServiceBlockRealmToModelMapper(),
    private val servicesGridToModelMapper : Mapper<PartnersRealmObject, ServiceGridModel> = ServiceGridFromRealmMapper(),
    private val popularCommunicationTypeToModelMapper : Mapper<PopularCommunicationTypeRealm, PopularCommunicationType> = PopularCommunicationTypeRealmToModelMapper(),
    private val seniorBannerToModelMapper : Mapper<SeniorBannerRealm, SeniorBannerModel> = SeniorBannerRealmToModelMapper()
) : Mapper<ClinicReceptionRealm, ClinicModel> {
    /**
     * A null input gives an empty subtitle, null banners and popular blocks, and empty lists for
     * the other four fields.
     */
    override fun map(from : ClinicReceptionRealm?) : ClinicModel = ClinicModel(
        subtitle = from?.loyaltyTitle ?: "",
        banners = from?.banners?.let { bannersToModelMapper.map(it) },
        popular = from?.popular?.let { popularToModelMapper.map(it) },
        services = from?.services?.map(serviceBlockToModelMapper::map).orEmpty(),
        servicesGrid = from?.servicesGrid?.map(servicesGridToModelMapper::map).orEmpty(),
        popularCommunicationTypes = from?.popularCommunicationTypes?.map(popularCommunicationTypeToModelMapper::map).orEmpty(),
        seniorItems = from?.seniorItem?.map(seniorBannerToModelMapper::map).orEmpty()
    )
}
