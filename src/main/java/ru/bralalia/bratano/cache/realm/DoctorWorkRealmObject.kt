/*
 * Realm-persisted record with three string fields, post, place and time, each defaulting to empty.
 */
package ru.bralalia.bratano.cache.realm

import android.text.TextUtils
import io.realm.RealmObject

open class DoctorWorkRealmObject(var post: String = "",
                                 var place: String = "",
                                 var time: String = "") : RealmObject() {

    override fun toString(): String {
        return "DoctorWorkRealmObject(position='$post', organization='$place', date='$time')"
    }

    /**
     * True only when all three fields are null or empty per TextUtils.isEmpty; the first non-empty
     * field returns false at once.
     */
    fun isEmpty(): Boolean {
        if (!TextUtils.isEmpty(post)) return false
        if (!TextUtils.isEmpty(place)) return false
        if (!TextUtils.isEmpty(time)) return false
        return true
    }
}
