/*
 * Turns a ClinicModel into a ClinicPresentModel. Each source section (service blocks, service
 * grids, optional banners, optional popular services and senior items) becomes a
 * ClinicItemPresentModel paired with its order value. All pairs are then merged, sorted by that
 * order and unwrapped into one list. Grid and senior-item conversion is delegated to the injected
 * mappers, which default to concrete implementations.
 */
package ru.bralalia.bratano.ui.fragments.clinic

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.base.adapters.SeniorItemPresentModel
import ru.bralalia.bratano.ui.fragments.loyalty.model.ServiceGridModel
import ru.bralalia.bratano.ui.fragments.main.PopularServicesItemPresentModel
import ru.bralalia.bratano.ui.fragments.main.PopularServicesPresentModel
import ru.bralalia.bratano.ui.fragments.main.ServicePackageItemPresentModel
import ru.bralalia.bratano.ui.fragments.main.ServicePackagePresentModel
import ru.bralalia.bratano.ui.fragments.main.SmallBannersItemPresentModel

class ClinicModelToPresentMapper(
    private val serviceGridPresentModelMapper: Mapper<ServiceGridModel, ServiceGridPresentModel> = ServiceGridPresentToModelMapper(),
    private val seniorBannerItemPresentModelMapper: Mapper<SeniorBannerItemModel, SeniorItemPresentModel<SeniorBannerItemModel>> = SeniorBannerItemToSeniorItemPresentModelMapper()
) : Mapper<ClinicModel, ClinicPresentModel> {
    /**
     * A null model yields an empty subtitle and no items instead of failing.
     */
    override fun map(from: ClinicModel?): ClinicPresentModel {

        if (from == null)
            return ClinicPresentModel("", emptyList())

        val subtitle = from.subtitle

        // Each block carries its order beside it so that blocks of different kinds can later be
        // interleaved in a single sorted list.
        val serviceBlocks = from.services.map { serviceBlock ->

            val servicePackageItems = serviceBlock.items.map { serviceItem ->

                ServicePackageItemPresentModel(
                    id = serviceItem.id,
                    title = serviceItem.title,
                    type = serviceItem.type,
                    image = serviceItem.image
                )
            }

            val servicePackage = ServicePackagePresentModel(
                title = serviceBlock.title,
                services = servicePackageItems,
                divider = false
            )

            val servicesBlock = ClinicServiceBlockPresentModel(
                id = serviceBlock.id,
                block = servicePackage
            )

            Pair(serviceBlock.order, servicesBlock)
        }

        val serviceGridBlocks = from.servicesGrid.map { serviceGridModel ->

            val servicesGrid = serviceGridPresentModelMapper.map(serviceGridModel)

            val servicesGridBlock = ClinicServiceGridPresentModel(
                id = serviceGridModel.id,
                grid = servicesGrid
            )

            Pair(serviceGridModel.order, servicesGridBlock)
        }

        // The banners and popular sections are nullable. When one is absent, let yields a null
        // pair, and filterNotNull drops it below.
        val bannerBlocks = from.banners?.let { block ->

            val items = block.items.map { bannerItem ->

                SmallBannersItemPresentModel(
                    id = bannerItem.id,
                    image = bannerItem.image,
                    deeplink = bannerItem.deeplink,
                    checkHealth = bannerItem.checkHealth
                )
            }

            Pair(block.order, ClinicBannersBlockPresentModel(items))
        }

        val popularBlocks = from.popular?.let { block ->

            val items = block.items.map { service ->

                val serviceCommunicationType = from.popularCommunicationTypes
                    .find { communicationType ->

                        communicationType.serviceId == service.id
                    }

                val typeTitle = serviceCommunicationType?.let { serviceType ->

                    service.communicationTypes.find { communicationType ->

                        communicationType.id == serviceType.communicationTypeId
                    }?.title
                } ?: ""


                PopularServicesItemPresentModel(
                    id = service.id,
                    title = service.title,
                    image = service.image,
                    badgeTitle = typeTitle
                )
            }

            val popularBlock = PopularServicesPresentModel(items, divider = false)

            Pair(block.order, ClinicPopularBlockPresentModel(popularBlock))
        }

        val seniorBlocks = from.seniorItems.map { seniorBlock ->

            val bannerItem = seniorBannerItemPresentModelMapper.map(seniorBlock.item)

            val blockPresent = ClinicSeniorItemBannerPresentModel(
                id = seniorBlock.id,
                deeplink = seniorBlock.deeplink,
                item = bannerItem
            )

            Pair(seniorBlock.order, blockPresent)
        }

        val allBlocks = serviceBlocks.plus(serviceGridBlocks).plus(bannerBlocks).plus(popularBlocks)
            .plus(seniorBlocks)

        // sortedBy is stable, so blocks with equal order keep their concatenation order: services,
        // grids, banners, popular, then senior items.
        val blocks = allBlocks.filterNotNull().sortedBy { it.first }.map { it.second }

        return ClinicPresentModel(
            subtitle = subtitle,
            items = blocks
        )
    }
}
