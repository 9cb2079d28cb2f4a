/*
 * Converts a cached senior banner record into a SeniorBannerModel. It copies id, order and
 * deeplink directly and hands the nested item to the item mapper.
 */
package ru.bralalia.bratano.ui.fragments.clinic

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.SeniorBannerItemRealm
import ru.bralalia.bratano.cache.realm.SeniorBannerRealm

/**
 * The item mapper defaults to SeniorBannerItemRealmToModelMapper but can be passed in instead.
 */
class SeniorBannerRealmToModelMapper(
    private val itemMapper: Mapper<SeniorBannerItemRealm, SeniorBannerItemModel> = SeniorBannerItemRealmToModelMapper()
) : Mapper<SeniorBannerRealm, SeniorBannerModel> {

    override fun map(from: SeniorBannerRealm): SeniorBannerModel {
        return SeniorBannerModel(
            id = from.id,
            order = from.order,
            deeplink = from.deeplink,
            item = itemMapper.map(from.item)
        )
    }
}
