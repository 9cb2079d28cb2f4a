/*
 * Converts a nurse operation from the response into its cache object: it copies id, title, price,
 * block code and type, and builds a nested description object from the response description.
 */
package ru.bralalia.bratano.cache.realm.mapper.nurse;

import ru.bralalia.bratano.api.responses.data.nurse.NurseOperationDescriptionJson;
import ru.bralalia.bratano.api.responses.data.nurse.NurseOperationJson;
import ru.bralalia.bratano.base.Mapper;
import ru.bralalia.bratano.cache.realm.nurse.NurseOperationDescriptionRealm;
import ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm;

public class NurseOperationJsonToRealmMapper implements Mapper<NurseOperationJson, NurseOperationRealm> {
    @Override
    public NurseOperationRealm map(NurseOperationJson model) {

        NurseOperationRealm realmObject = new NurseOperationRealm();

        // A null input still yields a new, empty operation object instead of null, so callers
        // always receive an object.
        if (model == null) {
            return realmObject;
        }

        realmObject.setId(model.getId());
        realmObject.setTitle(model.getTitle());
        realmObject.setPrice(model.getPrice());
        realmObject.setIblockCode(model.getIblockCode());
        realmObject.setType(model.getType());

        // The description object is always created and attached; when the response has no
        // description, it stays empty rather than null.
        NurseOperationDescriptionRealm nurseOperationDescriptionRealm = new NurseOperationDescriptionRealm();
        NurseOperationDescriptionJson nurseOperationDescriptionJson = model.getDescription();
        if (nurseOperationDescriptionJson != null) {
            nurseOperationDescriptionRealm.setPreparation(nurseOperationDescriptionJson.getPreparation());
            nurseOperationDescriptionRealm.setText(nurseOperationDescriptionJson.getText());
            nurseOperationDescriptionRealm.setTime(nurseOperationDescriptionJson.getTime());
        }
        realmObject.setDescription(nurseOperationDescriptionRealm);

        return realmObject;
    }
}
