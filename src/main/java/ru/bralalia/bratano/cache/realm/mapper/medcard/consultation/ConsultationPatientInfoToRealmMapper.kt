/*
 * Builds a Realm patient record from a ConsultationPatientInfo model for caching. It is the
 * reverse of ConsultationPatientInfoFromRealmMapper.
 */
package ru.bralalia.bratano.cache.realm.mapper.medcard.consultation

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.ImageRealmObject
import ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationPatientInfoRealm
import ru.bralalia.bratano.data.consultation.ConsultationPatientInfo

class ConsultationPatientInfoToRealmMapper :
    Mapper<ConsultationPatientInfo, ConsultationPatientInfoRealm> {
    override fun map(from: ConsultationPatientInfo): ConsultationPatientInfoRealm {
        val realm = ConsultationPatientInfoRealm()
        realm.id = from.id
        realm.name = from.name
        realm.middleName = from.middleName
        realm.lastName = from.lastName
        // Birthday is stored via birthdayAsString, while the reverse mapper reads birthday into
        // the model's birthday property. A round trip therefore depends on those two model
        // accessors agreeing.
        realm.birthday = from.birthdayAsString
        // A null photo list stays null. Otherwise each photo is wrapped in a new ImageRealmObject.
        realm.photos = from.photos?.map { ImageRealmObject(it) }
        return realm
    }

}
