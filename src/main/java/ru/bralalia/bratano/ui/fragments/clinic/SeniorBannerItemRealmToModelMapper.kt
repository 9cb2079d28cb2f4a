/*
 * Copies a cached senior banner record field by field into SeniorBannerItemModel. The icon is
 * built from the record's icon constant through IconFactory.
 */
package ru.bralalia.bratano.ui.fragments.clinic

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.SeniorBannerItemRealm
import ru.bralalia.bratano.model.icon.IconFactory

class SeniorBannerItemRealmToModelMapper : Mapper<SeniorBannerItemRealm, SeniorBannerItemModel> {
    /**
     * The source parameter is non-null here, unlike in the other two mappers, so there are no -1
     * or empty fallbacks.
     */
    override fun map(from: SeniorBannerItemRealm): SeniorBannerItemModel {
        return SeniorBannerItemModel(from.subtitleTextColor,
                from.backgroundColor,
                from.imageBackgroundColor,
                from.titleText,
                from.subtitleText,
                from.supportText,
                IconFactory.create(from.iconConstant),
                from.showBorder
        )
    }
}
