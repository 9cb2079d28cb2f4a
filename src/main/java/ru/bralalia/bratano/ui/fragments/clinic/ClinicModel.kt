/*
 * Domain model of the clinic screen: banners and popular may be null, while every list section is
 * non-null but may be empty.
 */
package ru.bralalia.bratano.ui.fragments.clinic

import ru.bralalia.bratano.ui.fragments.loyalty.model.ServiceGridModel

data class ClinicModel(
    val subtitle: String,
    val banners: SmallBannersBlockModel?,
    val popular: PopularBlockModel?,
    val services: List<ServicesBlockModel>,
    val servicesGrid: List<ServiceGridModel>,
    val popularCommunicationTypes: List<PopularCommunicationType>,
    val seniorItems: List<SeniorBannerModel>
)
