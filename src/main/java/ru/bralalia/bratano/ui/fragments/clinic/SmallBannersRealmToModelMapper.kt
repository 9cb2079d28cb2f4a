/*
 * Turns a nullable Realm banners record into a block model whose fields and banners are never
 * null.
 */
package ru.bralalia.bratano.ui.fragments.clinic

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionBannersRealm

class SmallBannersRealmToModelMapper : Mapper<ClinicReceptionBannersRealm, SmallBannersBlockModel> {

    override fun map(from: ClinicReceptionBannersRealm?): SmallBannersBlockModel {
        return SmallBannersBlockModel(
            order = from?.order ?: -1,
            items = from?.items?.map {
                SmallBannerModel(
                    id = it.id ?: -1,
                    image = it.image ?: "",
                    deeplink = it.deeplink ?: "",
                    checkHealth = it.checkHealth ?: false
                )
            } ?: listOf()
        )
    }

}
