/*
 * Maps a patient photo response straight into a freshly constructed PhotoInfo, copying just the
 * path and size and setting no other fields.
 */
package ru.bralalia.bratano.cache.realm.mapper.medcard;

import ru.bralalia.bratano.api.responses.client.patient.PatientPhotoResponse;
import ru.bralalia.bratano.base.Mapper;
import ru.bralalia.bratano.data.PhotoInfo;

public class PhotoAnswerToRealmMapper implements Mapper<PatientPhotoResponse, PhotoInfo> {
    @Override
    public PhotoInfo map(PatientPhotoResponse input) {
        PhotoInfo result = new PhotoInfo();
        result.setPath(input.getPath());
        result.setSize(input.getSize());
        return result;
    }
}
