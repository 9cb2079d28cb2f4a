/*
 * Copies a cached patient record into the ConsultationPatientInfo model. The name parts, id and
 * birthday are copied unchanged, and each cached photo is wrapped in a PhotoInfo.
 */
package ru.bralalia.bratano.cache.realm.mapper.medcard.consultation

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationPatientInfoRealm
import ru.bralalia.bratano.data.PhotoInfo
import ru.bralalia.bratano.data.consultation.ConsultationPatientInfo

class ConsultationPatientInfoFromRealmMapper :
    Mapper<ConsultationPatientInfoRealm, ConsultationPatientInfo> {
    override fun map(from: ConsultationPatientInfoRealm): ConsultationPatientInfo {
        val info = ConsultationPatientInfo()
        info.id = from.id
        info.name = from.name
        info.middleName = from.middleName
        info.lastName = from.lastName
        info.birthday = from.birthday
        // A null photo list stays null. Otherwise each element becomes a new PhotoInfo, keeping
        // the original order.
        info.photos = from.photos?.map { PhotoInfo(it) }
        return info
    }

}
