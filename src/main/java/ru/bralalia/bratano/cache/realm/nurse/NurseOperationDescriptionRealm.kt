/*
 * A Realm record holding a nurse operation's description text, time and preparation as nullable
 * strings, all defaulting to null.
 */
package ru.bralalia.bratano.cache.realm.nurse

import io.realm.RealmObject

open class NurseOperationDescriptionRealm(var text: String? = null,
                                          var time: String? = null,
                                          var preparation: String? = null) : RealmObject()
