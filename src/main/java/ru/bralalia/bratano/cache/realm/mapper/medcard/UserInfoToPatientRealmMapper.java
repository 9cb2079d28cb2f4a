/*
 * Creates a cached patient from user info by copying names and the birth date, then gives it a
 * photo list that holds one empty PhotoInfo.
 */
package ru.bralalia.bratano.cache.realm.mapper.medcard;

import java.util.ArrayList;

import ru.bralalia.bratano.base.Mapper;
import ru.bralalia.bratano.data.Patient;
import ru.bralalia.bratano.data.PhotoInfo;
import ru.bralalia.bratano.data.UserInfo;

public class UserInfoToPatientRealmMapper implements Mapper<UserInfo, Patient> {
    @Override
    public Patient map(UserInfo model) {
        Patient realmObject = new Patient();
        realmObject.setName(model.getName());
        realmObject.setLastName(model.getLastName());
        realmObject.setMiddleName(model.getMiddleName());
        realmObject.setBirthdayDate(model.getBirthDate());

        // No id is set, and this photo gets no path or size, so the list always holds exactly one
        // blank entry.
        PhotoInfo photo = new PhotoInfo();
        ArrayList<PhotoInfo> list = new ArrayList<>();
        list.add(photo);

        realmObject.setPhotos(list);

        return realmObject;
    }
}
