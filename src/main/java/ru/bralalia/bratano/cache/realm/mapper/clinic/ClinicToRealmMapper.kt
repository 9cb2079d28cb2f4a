/*
 * Converts a ClinicJson into a ClinicRealm. It copies the id, name, address and location, then
 * fills new lists for districts, phones, subway stations, schedule entries and doctors. While it
 * walks the districts, it also collects their ids into one RealmLong list. That list is later
 * assigned to every mapped doctor.
 */
package ru.bralalia.bratano.cache.realm.mapper.clinic

import io.realm.RealmList
import ru.bralalia.bratano.api.responses.data.booking.doctor.ClinicJson
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.base.LocationRealm
import ru.bralalia.bratano.cache.realm.booking.doctor.clinic.ClinicRealm
import ru.bralalia.bratano.cache.realm.booking.doctor.clinic.ClinicScheduleRealm
import ru.bralalia.bratano.cache.realm.booking.doctor.clinic.DistrictRealm
import ru.bralalia.bratano.cache.realm.booking.doctor.clinic.SubwayStationRealm
import ru.bralalia.bratano.cache.realm.mapper.doctor.DoctorInfoToRealmMapper
import ru.bralalia.bratano.cache.realm.utils.RealmLong
import ru.bralalia.bratano.cache.realm.utils.RealmString

class ClinicToRealmMapper : Mapper<ClinicJson, ClinicRealm> {

    private val doctorInfoToRealmMapper = DoctorInfoToRealmMapper()

    override fun map(from: ClinicJson): ClinicRealm {
        // Collects district ids as the districts are mapped. Because the district loop runs before
        // the doctor loop, this list is complete by the time the doctors are mapped.
        val clinicDistricts = RealmList<RealmLong>()
        return ClinicRealm().apply {
            // The JSON id is widened to long to match ClinicRealm's key type.
            id = from.id.toLong()
            name = from.name
            address = from.address
            location = LocationRealm().apply {
                latitude = from.location.latitude
                longitude = from.location.longitude
            }
            districts = RealmList()
            from.districts.forEach {
                // Inside this apply block, id and name resolve to the DistrictRealm being built,
                // not to the clinic.
                districts.add(DistrictRealm().apply {
                    id = it.id
                    name = it.name
                })
                clinicDistricts.add(RealmLong().apply { value = it.id })
            }
            phones = RealmList()
            from.phones.forEach { phones.add(RealmString(it)) }
            subwayStations = RealmList()
            from.subwayStations.forEach {
                subwayStations.add(SubwayStationRealm().apply {
                    name = it.name
                    color = it.color
                })
            }
            schedules = RealmList()
            from.schedule.forEach {
                schedules.add(ClinicScheduleRealm().apply {
                    name = it.name
                    value = it.value
                })
            }
            doctors = RealmList()
            from.doctors.forEach {
                // Here, districts resolves to the mapped doctor's own property. The same
                // clinicDistricts list instance is assigned to every doctor of the clinic.
                doctors.add(doctorInfoToRealmMapper.map(it).apply { districts = clinicDistricts })
            }
        }
    }
}
