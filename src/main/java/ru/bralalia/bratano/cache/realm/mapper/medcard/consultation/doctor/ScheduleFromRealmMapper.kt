/*
 * Builds a TelemedDoctorInfo.Schedule from a cached ScheduleRealm by copying its type and text
 * onto a new instance.
 */
package ru.bralalia.bratano.cache.realm.mapper.medcard.consultation.doctor

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.medcard.consultation.doctor.ScheduleRealm
import ru.bralalia.bratano.data.consultation.TelemedDoctorInfo

class ScheduleFromRealmMapper : Mapper<ScheduleRealm, TelemedDoctorInfo.Schedule> {

    override fun map(from: ScheduleRealm): TelemedDoctorInfo.Schedule {
        // Each call makes a new Schedule, so editing the result does not touch the Realm object it
        // came from.
        val schedule: TelemedDoctorInfo.Schedule = TelemedDoctorInfo.Schedule()
        schedule.type = from.type
        schedule.text = from.text
        return schedule
    }

}
