/*
 * Turns a cached PhotoInfo into an ImageJson holding its path and size; PatientFromRealmMapper
 * calls it once for each photo of a patient.
 */
package ru.bralalia.bratano.cache.realm.mapper.medcard;

import ru.bralalia.bratano.api.responses.data.utils.ImageJson;
import ru.bralalia.bratano.base.Mapper;
import ru.bralalia.bratano.data.PhotoInfo;

public class PhotoFromRealmMapper implements Mapper<PhotoInfo, ImageJson> {
    @Override
    public ImageJson map(PhotoInfo realmObject) {
        ImageJson json = new ImageJson();
        json.setPath(realmObject.getPath());
        json.setSize(realmObject.getSize());

        return json;
    }
}
