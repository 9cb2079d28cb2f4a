/*
 * A title and price pair stored in Realm; isEmpty holds only when both are null or empty.
 */
package ru.bralalia.bratano.cache.realm

import io.realm.RealmObject

open class DocCareInfoRealmObject(var title: String? = null,
                                  var price: String? = null) : RealmObject() {

    fun isEmpty(): Boolean = title.isNullOrEmpty() && price.isNullOrEmpty()
}
