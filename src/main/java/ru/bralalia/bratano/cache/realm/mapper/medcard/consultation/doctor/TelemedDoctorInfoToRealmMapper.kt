/*
 * Turns a TelemedDoctorInfo into a TelemedDoctorInfoRealm for the cache. It passes the nested info
 * and schedule to the matching to-Realm child mappers. A null part is skipped, so the Realm object
 * keeps its own default for that field.
 */
package ru.bralalia.bratano.cache.realm.mapper.medcard.consultation.doctor

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.medcard.consultation.doctor.TelemedDoctorInfoRealm
import ru.bralalia.bratano.data.consultation.TelemedDoctorInfo

class TelemedDoctorInfoToRealmMapper : Mapper<TelemedDoctorInfo, TelemedDoctorInfoRealm> {

    val doctorInfoRealmMapper: DoctorInfoToRealmMapper = DoctorInfoToRealmMapper()
    val scheduleRealmMapper: ScheduleToRealmMapper = ScheduleToRealmMapper()

    override fun map(from: TelemedDoctorInfo): TelemedDoctorInfoRealm {
        val telemedDoctorInfoRealm = TelemedDoctorInfoRealm()

        // The null check comes before the call because the child mapper takes a non-null value; !!
        // is still required because the property is mutable.
        if (from.info != null) {
            telemedDoctorInfoRealm.info = doctorInfoRealmMapper.map(from.info!!)
        }

        if (from.schedule != null) {
            telemedDoctorInfoRealm.schedule = scheduleRealmMapper.map(from.schedule!!)
        }
        return telemedDoctorInfoRealm
    }

}
