/*
 * A specialization id and name, copied from DoctorSpecializationJson or left at 0 and null by the
 * empty constructor.
 */
package ru.bralalia.bratano.cache.realm

import io.realm.RealmObject
import ru.bralalia.bratano.api.responses.data.doctor.DoctorSpecializationJson

open class DoctorSpecializationRealmObject : RealmObject {

    var id: Int = 0
    var name: String? = null

    constructor()

    constructor(json: DoctorSpecializationJson) {
        id = json.id
        name = json.name
    }
}
