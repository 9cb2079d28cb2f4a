/*
 * Turns a TelemedDoctorInfo.Schedule into a ScheduleRealm for the cache by copying type and text
 * into a new Realm instance.
 */
package ru.bralalia.bratano.cache.realm.mapper.medcard.consultation.doctor

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.medcard.consultation.doctor.ScheduleRealm
import ru.bralalia.bratano.data.consultation.TelemedDoctorInfo

class ScheduleToRealmMapper : Mapper<TelemedDoctorInfo.Schedule, ScheduleRealm> {

    override fun map(from: TelemedDoctorInfo.Schedule): ScheduleRealm {
        // Each call makes a new ScheduleRealm, so the caller decides when to store it.
        val scheduleRealm: ScheduleRealm = ScheduleRealm()
        scheduleRealm.type = from.type
        scheduleRealm.text = from.text
        return scheduleRealm
    }

}
