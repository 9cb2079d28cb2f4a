/*
 * Realm-stored text and link pair; the defaults give Realm its no-argument constructor.
 */
package ru.bralalia.bratano.model

import io.realm.RealmObject

open class LinkRealmObject(
    var text: String = "",
    var link: String = ""
) : RealmObject()
