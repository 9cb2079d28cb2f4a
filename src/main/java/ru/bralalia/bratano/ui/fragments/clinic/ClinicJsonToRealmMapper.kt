/*
 * Converts the main-screen services JSON into one ClinicReceptionRealm record for caching. map
 * fills each field from one JSON section through a dedicated sub-mapper supplied by a constructor
 * default. The popular and services-package mappers share one ServiceToRealmMapper instance. A
 * null input still yields a record, with an empty title, null single sections and empty lists.
 */
package ru.bralalia.bratano.ui.fragments.clinic

import io.realm.RealmList
import ru.bralalia.bratano.api.responses.application.ApplicationMainScreenServicesJson
import ru.bralalia.bratano.api.responses.data.senior.SeniorBannerJson
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.SeniorBannerFromJsonToRealmMapper
import ru.bralalia.bratano.cache.realm.SeniorBannerRealm
import ru.bralalia.bratano.cache.realm.mapper.reception.BannersToRealmMapper
import ru.bralalia.bratano.cache.realm.mapper.reception.PopularCommunicationTypeToRealmMapper
import ru.bralalia.bratano.cache.realm.mapper.reception.PopularToRealmMapper
import ru.bralalia.bratano.cache.realm.mapper.reception.ServiceGridToRealmMapper
import ru.bralalia.bratano.cache.realm.mapper.reception.ServicesPackageToRealmMapper
import ru.bralalia.bratano.cache.realm.mapper.service.ServiceToRealmMapper
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionRealm
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServicesRealm
import ru.bralalia.bratano.cache.realm.reception.PartnersRealmObject

/**
 * Defaults for later parameters refer to the earlier serviceToRealmMapper parameter, so a
 * caller-supplied service mapper also reaches the default popular and package mappers.
 */
class ClinicJsonToRealmMapper(
    private val serviceToRealmMapper: ServiceToRealmMapper = ServiceToRealmMapper(),
    private val bannersToRealmMapper: BannersToRealmMapper = BannersToRealmMapper(),
    private val popularToRealmMapper: PopularToRealmMapper = PopularToRealmMapper(
        serviceToRealmMapper
    ),
    private val servicesPackageToRealmMapper: ServicesPackageToRealmMapper = ServicesPackageToRealmMapper(
        serviceToRealmMapper
    ),
    private val popularCommunicationTypeToRealmMapper: PopularCommunicationTypeToRealmMapper = PopularCommunicationTypeToRealmMapper(),
    private val serviceGridToRealmMapper: ServiceGridToRealmMapper = ServiceGridToRealmMapper(),
    private val seniorBannerToRealmMapper: Mapper<SeniorBannerJson, SeniorBannerRealm> = SeniorBannerFromJsonToRealmMapper()
) : Mapper<ApplicationMainScreenServicesJson, ClinicReceptionRealm> {
    /**
     * Every section is read through safe calls, so map(null) returns a record rather than
     * throwing.
     */
    override fun map(from: ApplicationMainScreenServicesJson?): ClinicReceptionRealm {
        return ClinicReceptionRealm().apply {
            // The id is the constant 1 for every mapped record, whatever the input.
            id = 1
            loyaltyTitle = from?.loyalty ?: ""
            banners = from?.banners?.let { bannersToRealmMapper.map(it) }
            popular = from?.popular?.let { popularToRealmMapper.map(it) }
            // This field and popular are both built from the same popular JSON section, through
            // different mappers.
            popularCommunicationTypes = from?.popular?.let { popularCommunicationTypeToRealmMapper.map(it) }
            // A missing list becomes an empty RealmList, never null; mapTo appends each mapped
            // element to a fresh RealmList in source order.
            services = (from?.services ?: emptyList()).mapTo(RealmList<ClinicReceptionServicesRealm>()) { servicesPackageToRealmMapper.map(it) }
            servicesGrid = (from?.servicesGrid ?: emptyList()).mapTo(RealmList<PartnersRealmObject>()) { serviceGridToRealmMapper.map(it) }
            seniorItem = (from?.seniorItem ?: emptyList()).mapTo(RealmList<SeniorBannerRealm>()) { seniorBannerToRealmMapper.map(it) }
        }
    }
}
