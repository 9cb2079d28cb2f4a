/*
 * Rebuilds a TelemedDoctorInfo from its Realm form. It hands the nested doctor info and schedule
 * to two child mappers that it holds as fields. A nested part is mapped only when the Realm object
 * has it, so a missing part leaves that field of the result at its default.
 */
package ru.bralalia.bratano.cache.realm.mapper.medcard.consultation.doctor

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.medcard.consultation.doctor.TelemedDoctorInfoRealm
import ru.bralalia.bratano.data.consultation.TelemedDoctorInfo

class TelemedDoctorInfoFromRealmMapper:  Mapper<TelemedDoctorInfoRealm, TelemedDoctorInfo> {

    val doctorInfoFromRealmMapper: DoctorInfoFromRealmMapper = DoctorInfoFromRealmMapper()
    val scheduleFromRealmMapper: ScheduleFromRealmMapper = ScheduleFromRealmMapper()

    override fun map(from: TelemedDoctorInfoRealm): TelemedDoctorInfo {
        val telemedDoctorInfo = TelemedDoctorInfo()

        // The !! is needed because Kotlin cannot smart-cast a mutable property of another object,
        // even after a null check.
        if (from.info != null) {
            telemedDoctorInfo.info = doctorInfoFromRealmMapper.map(from.info!!)
        }

        if (from.schedule != null) {
            telemedDoctorInfo.schedule = scheduleFromRealmMapper.map(from.schedule!!)
        }

        return telemedDoctorInfo
    }
}
