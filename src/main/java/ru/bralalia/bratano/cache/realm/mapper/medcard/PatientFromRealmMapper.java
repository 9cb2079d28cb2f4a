/*
 * Turns a cached patient back into the response-shaped patient object: it copies id and names,
 * formats the birthday date as text, and converts each stored photo to an image record through
 * PhotoFromRealmMapper.
 */
package ru.bralalia.bratano.cache.realm.mapper.medcard;

import java.util.LinkedList;
import java.util.List;

import ru.bralalia.bratano.api.responses.data.patient.PatientJson;
import ru.bralalia.bratano.api.responses.data.utils.ImageJson;
import ru.bralalia.bratano.base.Mapper;
import ru.bralalia.bratano.data.Patient;
import ru.bralalia.bratano.data.PhotoInfo;
import ru.bralalia.bratano.utils.DateUtils;

public class PatientFromRealmMapper implements Mapper<Patient, PatientJson> {
    @Override
    public PatientJson map(Patient realmObject) {
        PatientJson json = new PatientJson();

        // The cast narrows the cached id to the int that the response object holds.
        json.setId((int) realmObject.getId());
        json.setName(realmObject.getName());
        json.setLastName(realmObject.getLastName());
        json.setMiddleName(realmObject.getMiddleName());
        json.setBirthday(DateUtils.BIRTHDAY_DATE_FORMAT.format(realmObject.getBirthdayDate()));

        // A null photo list still yields an empty image list, so the result always has a non-null
        // images list set.
        List<ImageJson> imageJsons = new LinkedList<>();
        if (realmObject.getPhotos() != null) {
            for (PhotoInfo photoInfo : realmObject.getPhotos()) {
                imageJsons.add(new PhotoFromRealmMapper().map(photoInfo));
            }
        }
        json.setImages(imageJsons);

        return json;
    }
}
