/*
 * Realm-cached banner keyed by id, holding its order, item content and deeplink; order and id
 * default to -1.
 */
package ru.bralalia.bratano.cache.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SeniorBannerRealm(
    var order: Int = -1,
    @PrimaryKey var id: Int = -1,
    var item: SeniorBannerItemRealm? = null,
    var deeplink: String = ""
) : RealmObject()
