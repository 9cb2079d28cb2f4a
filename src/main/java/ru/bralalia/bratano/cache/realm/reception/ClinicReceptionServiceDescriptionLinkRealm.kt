/*
 * Realm record for a titled link, with both fields nullable and defaulting to empty.
 */
package ru.bralalia.bratano.cache.realm.reception

import io.realm.RealmObject

open class ClinicReceptionServiceDescriptionLinkRealm : RealmObject()
{
    var title: String? = ""
    var url: String? = ""
}
