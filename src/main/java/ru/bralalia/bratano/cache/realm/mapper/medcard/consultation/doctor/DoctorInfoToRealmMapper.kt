/*
 * Converts a DoctorInfo into a DoctorInfoRealmObject for the Realm cache by passing it whole to
 * that type's constructor; no field is read here.
 */
package ru.bralalia.bratano.cache.realm.mapper.medcard.consultation.doctor

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.DoctorInfoRealmObject
import ru.bralalia.bratano.data.DoctorInfo

class DoctorInfoToRealmMapper: Mapper<DoctorInfo, DoctorInfoRealmObject> {

    override fun map(from: DoctorInfo): DoctorInfoRealmObject = DoctorInfoRealmObject(from)

}
