/*
 * Converts a doctor specialization description from its JSON response form into its Realm cache
 * object by copying the title and the text.
 */
package ru.bralalia.bratano.cache.realm.mapper.service;

import ru.bralalia.bratano.api.responses.data.doctor.DoctorSpecializationDescriptionJson;
import ru.bralalia.bratano.base.Mapper;
import ru.bralalia.bratano.cache.realm.DoctorSpecializationDescriptionRealmObject;

public class DescriptionMapper implements Mapper<DoctorSpecializationDescriptionJson, DoctorSpecializationDescriptionRealmObject> {
    @Override
    public DoctorSpecializationDescriptionRealmObject map(DoctorSpecializationDescriptionJson json) {
        DoctorSpecializationDescriptionRealmObject realm = new DoctorSpecializationDescriptionRealmObject();
        // A null input still yields a new, empty Realm object with title and text unset, so
        // callers such as the service mapper never receive null.
        if (json != null) {
            realm.setTitle(json.getTitle());
            realm.setText(json.getText());
        }

        return realm;
    }
}
