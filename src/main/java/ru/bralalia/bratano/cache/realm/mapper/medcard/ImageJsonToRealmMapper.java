/*
 * Converts an image record from the API response form into a new cache object, copying only its
 * path and size onto it.
 */
package ru.bralalia.bratano.cache.realm.mapper.medcard;

import ru.bralalia.bratano.api.responses.data.utils.ImageJson;
import ru.bralalia.bratano.base.Mapper;
import ru.bralalia.bratano.cache.realm.ImageRealmObject;

public class ImageJsonToRealmMapper implements Mapper<ImageJson, ImageRealmObject> {
    @Override
    public ImageRealmObject map(ImageJson model) {
        ImageRealmObject realmObject = new ImageRealmObject();
        realmObject.setPath(model.getPath());
        realmObject.setSize(model.getSize());

        return realmObject;
    }
}
