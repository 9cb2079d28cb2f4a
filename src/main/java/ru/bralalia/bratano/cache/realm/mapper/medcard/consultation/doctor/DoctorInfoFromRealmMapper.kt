/*
 * Converts a cached DoctorInfoRealmObject into a DoctorInfo by passing the whole object to a
 * DoctorInfo constructor, which handles every field.
 */
package ru.bralalia.bratano.cache.realm.mapper.medcard.consultation.doctor

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.DoctorInfoRealmObject
import ru.bralalia.bratano.data.DoctorInfo

class DoctorInfoFromRealmMapper: Mapper<DoctorInfoRealmObject, DoctorInfo> {

    override fun map(from: DoctorInfoRealmObject): DoctorInfo = DoctorInfo(from)

}
