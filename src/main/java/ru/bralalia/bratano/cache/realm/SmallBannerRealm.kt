/*
 * A banner with a nullable id, image and deeplink, plus a checkHealth flag that defaults to false.
 */
package ru.bralalia.bratano.cache.realm

import io.realm.RealmObject

open class SmallBannerRealm(var id: Int? = null,
                            var image: String? = null,
                            var deeplink: String? = null,
                            var checkHealth: Boolean = false) : RealmObject()
