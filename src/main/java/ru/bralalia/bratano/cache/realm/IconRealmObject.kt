/*
 * Realm object pairing an icon url with a constant, both defaulting to empty.
 */
package ru.bralalia.bratano.cache.realm

import io.realm.RealmObject

open class IconRealmObject(var url: String = "",
                           var constant: String = ""): RealmObject()
