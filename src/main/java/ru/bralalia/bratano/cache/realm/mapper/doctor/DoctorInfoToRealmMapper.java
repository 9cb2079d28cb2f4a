/*
 * Turns a doctor API response into a cached DoctorInfoRealmObject. It copies the scalar fields and
 * rebuilds each nested collection as a new RealmList. DateSlot section slots go through
 * SectionsSlotsToRealmMapper, and specializations and educations use constructors that take the
 * JSON objects. The CV, achievements and booking day slots are assembled inline. Null input yields
 * an empty, unpopulated object rather than null, so callers never get null back.
 */
package ru.bralalia.bratano.cache.realm.mapper.doctor;

import android.text.TextUtils;

import io.realm.RealmList;

import ru.bralalia.bratano.api.responses.data.booking.doctor.SlotJson;
import ru.bralalia.bratano.api.responses.data.doctor.DoctorAchievementJson;
import ru.bralalia.bratano.api.responses.data.doctor.DoctorCvJson;
import ru.bralalia.bratano.api.responses.data.doctor.DoctorEducationJson;
import ru.bralalia.bratano.api.responses.data.doctor.DoctorJson;
import ru.bralalia.bratano.api.responses.data.doctor.DoctorSpecializationJson;
import ru.bralalia.bratano.api.responses.data.doctor.DoctorWorkJson;
import ru.bralalia.bratano.base.Mapper;
import ru.bralalia.bratano.cache.realm.DocCareInfoRealmObject;
import ru.bralalia.bratano.cache.realm.DoctorAchievementRealm;
import ru.bralalia.bratano.cache.realm.DoctorEducationRealmObject;
import ru.bralalia.bratano.cache.realm.DoctorInfoRealmObject;
import ru.bralalia.bratano.cache.realm.DoctorSpecializationRealmObject;
import ru.bralalia.bratano.cache.realm.DoctorWorkRealmObject;
import ru.bralalia.bratano.cache.realm.ImageRealmObject;
import ru.bralalia.bratano.cache.realm.SectionSlotsRealmObject;
import ru.bralalia.bratano.cache.realm.booking.doctor.BookingDaySlotRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.DoctorCvRealm;
import ru.bralalia.bratano.cache.realm.mapper.doctor.slots.SectionsSlotsToRealmMapper;
import ru.bralalia.bratano.cache.realm.utils.RealmString;
import ru.bralalia.bratano.ui.fragments.order.main.DateSlot;
import ru.bralalia.bratano.utils.DateUtils;

public class DoctorInfoToRealmMapper implements Mapper<DoctorJson, DoctorInfoRealmObject> {

    @Override
    public DoctorInfoRealmObject map(DoctorJson data) {
        // Created before the null check so that a null response still returns this default-filled
        // instance instead of null.
        DoctorInfoRealmObject realmDoctor = new DoctorInfoRealmObject();

        if (data != null) {
            // Everything except brataNoCare and photo is read without a null check, so getCv() and
            // every list iterated below must be non-null.
            realmDoctor.setId(data.getId());
            realmDoctor.setName(data.getName());
            realmDoctor.setMiddleName(data.getMiddleName());
            realmDoctor.setSurname(data.getSurname());
            realmDoctor.setType(data.getType());
            realmDoctor.setBelongType(data.getBelongType());
            realmDoctor.setShareDoctorUrl(data.getShareDoctorUrl());
            realmDoctor.setSex(data.getSex());

            // Distance is always stored as 0 by this mapper; nothing in the response is read for
            // it.
            realmDoctor.setDistance(0);

            realmDoctor.setReviewsLink(data.getReviewsLink());
            // The care block is built only when the response has one; otherwise the field is left
            // unset.
            if (data.getBrataNoCare() != null) {
                DocCareInfoRealmObject docCareInfoRealmObject = new DocCareInfoRealmObject();
                docCareInfoRealmObject.setPrice(data.getBrataNoCare().getPrice());
                docCareInfoRealmObject.setTitle(data.getBrataNoCare().getTitle());
                realmDoctor.setBrataNoCare(docCareInfoRealmObject);
            }

            RealmList<DoctorSpecializationRealmObject> specializationsRealm = new RealmList<>();
            for (DoctorSpecializationJson sJson : data.getSpecializations()){
                specializationsRealm.add(new DoctorSpecializationRealmObject(sJson));
            }
            realmDoctor.setSpecialisations(specializationsRealm);

            // A new slot mapper is made on each call, and each DateSlot maps to exactly one
            // SectionSlotsRealmObject in the same order.
            SectionsSlotsToRealmMapper sectionsSlotsToRealmMapper = new SectionsSlotsToRealmMapper();
            RealmList<SectionSlotsRealmObject> sectionsSlotsRealm = new RealmList<>();
            for (DateSlot slot : data.getSectionsSlots()){
                sectionsSlotsRealm.add(sectionsSlotsToRealmMapper.map(slot));
            }
            realmDoctor.setSectionsSlots(sectionsSlotsRealm);

            // The avatar keeps the photo value even when it is empty, but the images list is
            // created only for a non-empty photo. In that case it holds exactly one
            // ImageRealmObject tagged "ORIGIN"; otherwise images stays unset.
            realmDoctor.setAvatar(data.getPhoto());
            if (!TextUtils.isEmpty(data.getPhoto())) {
                ImageRealmObject imgRealm = new ImageRealmObject();
                imgRealm.setSize("ORIGIN");
                imgRealm.setPath(data.getPhoto());
                // The list is set first so that getImages() has a list to append to on the next
                // line.
                realmDoctor.setImages(new RealmList<ImageRealmObject>());
                realmDoctor.getImages().add(imgRealm);
            }

            // The CV's plain fields all come from the same DoctorCvJson; its list fields are
            // filled below.
            DoctorCvRealm realmDoctorCv = new DoctorCvRealm();
            DoctorCvJson doctorCvJson = data.getCv();
            realmDoctorCv.setEducation(doctorCvJson.getEducation());
            realmDoctorCv.setYearsOfExperience(doctorCvJson.getYearsOfExperience());
            realmDoctorCv.setExperience(doctorCvJson.getExperience());
            realmDoctorCv.setStory(doctorCvJson.getStory());
            realmDoctorCv.setAboutDoctor(doctorCvJson.getAboutDoctor());

            RealmList<DoctorEducationRealmObject> educations = new RealmList<>();
            for(DoctorEducationJson e : data.getCv().getEducations()){
                educations.add(new DoctorEducationRealmObject(e));
            }


            // An empty educations array still produces an empty, non-null list here.
            realmDoctorCv.setEducations(educations);

            RealmList<DoctorWorkRealmObject> work = new RealmList<>();
            for (DoctorWorkJson w : data.getCv().getJobs()) {
                work.add(new DoctorWorkRealmObject(w.getPosition(), w.getOrganization(), w.getDate()));
            }
            realmDoctorCv.setWork(work);

            // Empty lists are installed before the loops because the loops append through the
            // getters; with no degrees or categories the CV ends up with empty, non-null lists.
            realmDoctorCv.setDegrees(new RealmList<RealmString>());
            realmDoctorCv.setCategories(new RealmList<RealmString>());

            for (String deg : doctorCvJson.getDegrees()){
                realmDoctorCv.getDegrees().add(new RealmString(deg));
            }
            for (String cat : doctorCvJson.getCategory()){
                realmDoctorCv.getCategories().add(new RealmString(cat));
            }


            realmDoctor.setCv(realmDoctorCv);

            // Each achievement is copied field by field (id, title, icon) into a new realm object,
            // keeping the response order.
            RealmList<DoctorAchievementRealm> achievements = new RealmList<>();

            for (DoctorAchievementJson achieve : data.getAchievements()){
                DoctorAchievementRealm doctorAchievementRealm = new DoctorAchievementRealm();
                doctorAchievementRealm.setId(achieve.getId());
                doctorAchievementRealm.setTitle(achieve.getTitle());
                doctorAchievementRealm.setIcon(achieve.getIcon());

                achievements.add(doctorAchievementRealm);
            }

            realmDoctor.setAchievements(achievements);

            // Same pattern as the CV lists: the list is set first and filled below through
            // getDaySlots().
            realmDoctor.setDaySlots(new RealmList<BookingDaySlotRealm>());

            for (SlotJson dsJson : data.getSlots()){
                BookingDaySlotRealm bookingDaySlotRealm = new BookingDaySlotRealm();
                bookingDaySlotRealm.setId(dsJson.getId());
                bookingDaySlotRealm.setDatetime(dsJson.getDatetime());
                // Each slot carries its owning doctor's id, cast to long, so it can be linked back
                // to this doctor.
                bookingDaySlotRealm.setDoctorId((long) data.getId());
                // Both the raw datetime string and its millisecond value, parsed with
                // DATE_TIME_FORMATTER_FULL, are stored on the slot.
                bookingDaySlotRealm.setTimestamp(DateUtils.DATE_TIME_FORMATTER_FULL.parseMillis(dsJson.getDatetime()));
                realmDoctor.getDaySlots().add(bookingDaySlotRealm);
            }

            // Missing prices become 0; for example, a null price stores 0, while 1500 stores 1500.
            // The old price follows the same rule.
            realmDoctor.setPrice(data.getPrice() != null ? data.getPrice() : 0);
            realmDoctor.setOldPrice(data.getOldPrice() != null ? data.getOldPrice() : 0);
            realmDoctor.setHasExperience(data.isHasExperience());
            realmDoctor.setHasDegreesAndCategories(data.isHasDegreesAndCategories());

        }

        return realmDoctor;
    }
}
