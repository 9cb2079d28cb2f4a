/*
 * An education entry copied field by field from DoctorEducationJson, with its date kept as text.
 */
package ru.bralalia.bratano.cache.realm

import io.realm.RealmObject
import ru.bralalia.bratano.api.responses.data.doctor.DoctorEducationJson

open class DoctorEducationRealmObject : RealmObject {

    var date: String? = null
    var specializationName: String? = null
    var description: String? = null

    /**
     * Realm needs this no-argument constructor to create instances itself.
     */
    constructor()

    constructor(json: DoctorEducationJson) {
        date = json.date
        specializationName = json.specializationName
        description = json.description
    }
}
