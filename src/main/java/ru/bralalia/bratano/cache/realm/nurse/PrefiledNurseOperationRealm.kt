/*
 * Realm-persisted record holding only an integer id, defaulting to 0.
 */
package ru.bralalia.bratano.cache.realm.nurse

import io.realm.RealmObject

open class PrefiledNurseOperationRealm : RealmObject()
{
    var id: Int = 0
}
