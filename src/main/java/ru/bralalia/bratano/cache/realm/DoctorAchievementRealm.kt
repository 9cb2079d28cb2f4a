/*
 * An achievement stored in Realm with a numeric id, title and icon, all mutable.
 */
package ru.bralalia.bratano.cache.realm

import io.realm.RealmObject

open class DoctorAchievementRealm(var id: Int = 0,
                                  var title: String? = null,
                                  var icon: String? = null) : RealmObject()
