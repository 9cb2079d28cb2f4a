/*
 * Builds a cached patient from a response patient: it copies id, names and the access-suspended
 * flag, takes the birthday from the response's own parse method, and wraps each image, converted
 * by ImageJsonToRealmMapper, in a PhotoInfo.
 */
package ru.bralalia.bratano.cache.realm.mapper.medcard;

import java.util.LinkedList;
import java.util.List;

import ru.bralalia.bratano.api.responses.data.patient.PatientJson;
import ru.bralalia.bratano.api.responses.data.utils.ImageJson;
import ru.bralalia.bratano.base.Mapper;
import ru.bralalia.bratano.data.Patient;
import ru.bralalia.bratano.data.PhotoInfo;

public class PatientToRealmMapper implements Mapper<PatientJson, Patient> {
    @Override
    public Patient map(PatientJson model) {
        Patient realmObject = new Patient();
        realmObject.setId(model.getId());
        realmObject.setName(model.getName());
        realmObject.setMiddleName(model.getMiddleName());
        realmObject.setLastName(model.getLastName());
        realmObject.setBirthdayDate(model.parseBirthdayDate());
        realmObject.setAccessIsSuspended(model.getAccessIsSuspended());

        // One image mapper is created here and reused for every image in the loop.
        ImageJsonToRealmMapper imageJsonToRealmMapper = new ImageJsonToRealmMapper();

        List<PhotoInfo> photos = new LinkedList<>();
        // Unlike the reverse mapper, this loop does not null-check the image list, so getImages()
        // must return a list.
        for (ImageJson image : model.getImages()) {
            photos.add(new PhotoInfo(imageJsonToRealmMapper.map(image)));
        }

        realmObject.setPhotos(photos);

        return realmObject;
    }

}
