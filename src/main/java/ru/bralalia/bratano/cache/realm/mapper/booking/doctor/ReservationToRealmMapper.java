/*
 * Converts a booking reservation response into a new, unmanaged Realm object graph for caching:
 * scalar fields, the specialization, the patient with photos, the clinic with its location and
 * lists, the doctor and the booked slot. Every nested object and list is built fresh on each call.
 * The doctor part is delegated to DoctorInfoToRealmMapper, which is the class's only field. Nested
 * objects are dereferenced without null checks. The source must therefore carry the
 * specialization, patient, clinic, location and slot, and non-null image, district, station, phone
 * and schedule lists; empty lists just yield empty Realm lists.
 */
package ru.bralalia.bratano.cache.realm.mapper.booking.doctor;

import io.realm.RealmList;

import ru.bralalia.bratano.api.responses.data.booking.doctor.ClinicJson;
import ru.bralalia.bratano.api.responses.data.booking.doctor.DistrictJson;
import ru.bralalia.bratano.api.responses.data.booking.doctor.LocationJson;
import ru.bralalia.bratano.api.responses.data.booking.doctor.ReservationJson;
import ru.bralalia.bratano.api.responses.data.booking.doctor.ScheduleJson;
import ru.bralalia.bratano.api.responses.data.booking.doctor.SlotJson;
import ru.bralalia.bratano.api.responses.data.booking.doctor.SubwayStationJson;
import ru.bralalia.bratano.api.responses.data.doctor.DoctorSpecializationJson;
import ru.bralalia.bratano.api.responses.data.patient.PatientJson;
import ru.bralalia.bratano.api.responses.data.utils.ImageJson;
import ru.bralalia.bratano.base.Mapper;
import ru.bralalia.bratano.cache.realm.DoctorSpecializationRealmObject;
import ru.bralalia.bratano.cache.realm.base.LocationRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.BookingDaySlotRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.ReservationRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.clinic.ClinicRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.clinic.ClinicScheduleRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.clinic.DistrictRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.clinic.SubwayStationRealm;
import ru.bralalia.bratano.cache.realm.mapper.doctor.DoctorInfoToRealmMapper;
import ru.bralalia.bratano.cache.realm.utils.RealmString;
import ru.bralalia.bratano.data.Patient;
import ru.bralalia.bratano.data.PhotoInfo;
import ru.bralalia.bratano.utils.DateUtils;

public class ReservationToRealmMapper implements Mapper<ReservationJson, ReservationRealm> {
    /**
     * Created with the mapper and reused for every reservation's doctor.
     */
    private final DoctorInfoToRealmMapper doctorInfoToRealmMapper = new DoctorInfoToRealmMapper();

    @Override
    public ReservationRealm map(ReservationJson source) {
        ReservationRealm reservation = new ReservationRealm();

        reservation.setId(source.getId());
        reservation.setStatus(source.getStatus());
        reservation.setStatusId(source.getStatusId());
        reservation.setPrice(source.getPrice());
        reservation.setClinicMessage(source.getClinicMessage());
        reservation.setCanceled(source.isCanceled());

        DoctorSpecializationJson specializationJson = source.getSpecialization();
        // Only the specialization's id and name are carried into the cache object.
        DoctorSpecializationRealmObject realmSpecialization = new DoctorSpecializationRealmObject();
        realmSpecialization.setId(specializationJson.getId());
        realmSpecialization.setName(specializationJson.getName());

        reservation.setSpecialization(realmSpecialization);

        PatientJson patientJson = source.getPatient();

        Patient patient = new Patient();
        patient.setId(patientJson.getId());
        patient.setLastName(patientJson.getLastName());
        patient.setName(patientJson.getName());
        patient.setMiddleName(patientJson.getMiddleName());
        // The birthday comes from the response object's own parse method rather than a raw copy.
        patient.setBirthdayDate(patientJson.parseBirthdayDate());

        RealmList<PhotoInfo> photos = new RealmList<>();

        // Photos keep only path and size, with one PhotoInfo per image in response order.
        for (ImageJson imageJson : patientJson.getImages()) {
            PhotoInfo photo = new PhotoInfo();
            photo.setPath(imageJson.getPath());
            photo.setSize(imageJson.getSize());

            photos.add(photo);
        }

        patient.setPhotos(photos);

        reservation.setPatient(patient);

        ClinicRealm clinic = new ClinicRealm();
        ClinicJson clinicJson = source.getClinic();
        clinic.setId(clinicJson.getId());
        clinic.setName(clinicJson.getName());
        clinic.setAddress(clinicJson.getAddress());

        // The clinic's location is copied into a separate location object, longitude and latitude
        // only.
        LocationRealm location = new LocationRealm();
        LocationJson locationJson = clinicJson.getLocation();
        location.setLongitude(locationJson.getLongitude());
        location.setLatitude(locationJson.getLatitude());

        clinic.setLocation(location);

        RealmList<DistrictRealm> districts = new RealmList<>();
        // Districts keep id and name, one Realm entry per response entry, in order.
        for (DistrictJson districtJson : clinicJson.getDistricts()) {
            DistrictRealm district = new DistrictRealm();
            district.setId(districtJson.getId());
            district.setName(districtJson.getName());

            districts.add(district);
        }

        clinic.setDistricts(districts);

        RealmList<SubwayStationRealm> stations = new RealmList<>();
        // Stations keep only their name and color.
        for (SubwayStationJson stationJson : clinicJson.getSubwayStations()) {
            SubwayStationRealm station = new SubwayStationRealm();
            station.setName(stationJson.getName());
            station.setColor(stationJson.getColor());

            stations.add(station);
        }

        clinic.setSubwayStations(stations);

        RealmList<RealmString> realmPhones = new RealmList<>();
        // Each phone string is wrapped in its own RealmString entry, preserving order.
        for (String phone : clinicJson.getPhones()) {
            realmPhones.add(new RealmString(phone));
        }

        clinic.setPhones(realmPhones);

        RealmList<ClinicScheduleRealm> schedules = new RealmList<>();
        // Schedule entries keep their name and value pairs in response order.
        for (ScheduleJson scheduleJson : clinicJson.getSchedule()) {
            ClinicScheduleRealm schedule = new ClinicScheduleRealm();
            schedule.setName(scheduleJson.getName());
            schedule.setValue(scheduleJson.getValue());

            schedules.add(schedule);
        }

        clinic.setSchedules(schedules);

        // The doctor must be set before the slot is built, since the slot's doctor id is read back
        // from the reservation's doctor and cast to long.
        reservation.setDoctor(doctorInfoToRealmMapper.map(source.getDoctor()));
        reservation.setClinic(clinic);

        BookingDaySlotRealm realmSlot = new BookingDaySlotRealm();

        SlotJson slotJson = source.getSlot();
        realmSlot.setId(slotJson.getId());
        realmSlot.setDatetime(slotJson.getDatetime());
        realmSlot.setDoctorId((long) reservation.getDoctor().getId());
        // The slot keeps the datetime both as the raw string and as a millisecond value parsed
        // with the full date-time formatter.
        realmSlot.setTimestamp(DateUtils.DATE_TIME_FORMATTER_FULL.parseMillis(slotJson.getDatetime()));

        reservation.setSlot(realmSlot);

        return reservation;
    }
}
