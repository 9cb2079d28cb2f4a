/*
 * Converts nullable string lists to and from Realm lists of RealmString wrappers, treating null
 * input as an empty list.
 */
package ru.bralalia.bratano.cache.realm.utils

import io.realm.RealmList

object RealmListUtils {

    @JvmStatic
    fun List<String>?.toRealmList(): RealmList<RealmString> {
        val realmList = RealmList<RealmString>()
        this?.forEach { realmList.add(RealmString(it)) }
        return realmList
    }

    @JvmStatic
    fun RealmList<RealmString>?.toStringList(): List<String> {
        return (this ?: emptyList()).map { it.value }
    }
}
