/*
 * Builds a cache list that pairs each popular service's id with the id of the first communication
 * type of that service.
 */
package ru.bralalia.bratano.cache.realm.mapper.reception;

import io.realm.RealmList;

import ru.bralalia.bratano.api.responses.data.services.PopularServicesPackageJson;
import ru.bralalia.bratano.api.responses.data.services.ServiceJson;
import ru.bralalia.bratano.base.Mapper;
import ru.bralalia.bratano.cache.realm.reception.PopularCommunicationTypeRealm;

public class PopularCommunicationTypeToRealmMapper implements Mapper<PopularServicesPackageJson, RealmList<PopularCommunicationTypeRealm>> {
    @Override
    public RealmList<PopularCommunicationTypeRealm> map(PopularServicesPackageJson model) {

        RealmList<PopularCommunicationTypeRealm> result = new RealmList<>();

        if (model.getItems() != null) {
            for (ServiceJson service : model.getItems()) {
                PopularCommunicationTypeRealm item = new PopularCommunicationTypeRealm();
                item.setServiceId(service.getId());
                // Services with a null or empty communication-type list are skipped entirely; for
                // example, items A (types [5, 7]) and B (types []) yield one entry, A paired with
                // 5.
                if (service.getCommunicationTypes() != null && !service.getCommunicationTypes().isEmpty()) {
                    item.setCommunicationTypeId(service.getCommunicationTypes().get(0).getId());
                    result.add(item);
                }
            }
        }

        return result;
    }
}
