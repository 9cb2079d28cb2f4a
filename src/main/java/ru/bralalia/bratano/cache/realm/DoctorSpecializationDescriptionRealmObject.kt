/*
 * A title and text pair in Realm; isEmpty is true only when both are null or empty.
 */
package ru.bralalia.bratano.cache.realm

import io.realm.RealmObject

open class DoctorSpecializationDescriptionRealmObject(var title: String? = null,
                                                     var text: String? = null) : RealmObject() {

    fun isEmpty() = title.isNullOrEmpty() && text.isNullOrEmpty()
}
