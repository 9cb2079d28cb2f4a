/*
 * Realm object for a surge entry with title, price, description and an icon that defaults to an
 * empty IconRealmObject.
 */
package ru.bralalia.bratano.cache.realm

import io.realm.RealmObject

open class SurgeRealmObject(var title: String = "",
                            var price: String = "",
                            var description: String = "",
                            var icon: IconRealmObject? = IconRealmObject()): RealmObject() {

    /**
     * True when the icon exists and has a non-empty url or constant; a null icon gives false.
     */
    fun haveIcon(): Boolean {
        return icon?.let { it.url.isNotEmpty() || it.constant.isNotEmpty() } ?: false
    }
}
