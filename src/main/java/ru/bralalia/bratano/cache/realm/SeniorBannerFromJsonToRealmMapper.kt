/*
 * Converts a SeniorBannerJson into a SeniorBannerRealm for the Realm cache, swapping each missing
 * JSON value for a fixed default.
 */
package ru.bralalia.bratano.cache.realm

import ru.bralalia.bratano.api.responses.data.senior.SeniorBannerJson
import ru.bralalia.bratano.base.Mapper

class SeniorBannerFromJsonToRealmMapper : Mapper<SeniorBannerJson, SeniorBannerRealm>{

    override fun map(from: SeniorBannerJson): SeniorBannerRealm {
        val itemJson = from.item
        // A null item still yields an item with empty strings and showBorder true; only the icon's
        // constant is copied, never its url.
        val item = SeniorBannerItemRealm(
            itemJson?.subtitleTextColor ?: "",
            itemJson?.backgroundColor ?: "",
            itemJson?.imageBackgroundColor ?: "",
            itemJson?.titleText ?: "",
            itemJson?.subtitleText ?: "",
            itemJson?.supportText ?: "",
            itemJson?.icon?.constant ?: "",
            itemJson?.showBorder ?: true
        )

        // A missing order or id becomes -1 and a missing deeplink becomes empty.
        return SeniorBannerRealm(
            from.order ?: -1,
            from.id ?: -1,
            item,
            from.deeplink ?: ""
        )
    }
}
