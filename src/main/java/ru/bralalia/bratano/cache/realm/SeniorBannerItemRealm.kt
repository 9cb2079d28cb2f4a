/*
 * Realm-stored banner content: color and text strings plus an icon constant, all defaulting to
 * empty, with showBorder defaulting to true.
 */
package ru.bralalia.bratano.cache.realm

import io.realm.RealmObject

open class SeniorBannerItemRealm(
    var subtitleTextColor: String = "",
    var backgroundColor: String = "",
    var imageBackgroundColor: String = "",
    var titleText: String = "",
    var subtitleText: String = "",
    var supportText: String = "",
    var iconConstant: String = "",
    var showBorder: Boolean = true
) : RealmObject()
