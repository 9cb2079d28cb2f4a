/*
 * Builds the cached popular-services block from a popular services package, copying its order and
 * converting every service into a list of service objects through the injected
 * ServiceToRealmMapper.
 */
package ru.bralalia.bratano.cache.realm.mapper.reception;

import io.realm.RealmList;

import ru.bralalia.bratano.api.responses.data.services.PopularServicesPackageJson;
import ru.bralalia.bratano.api.responses.data.services.ServiceJson;
import ru.bralalia.bratano.base.Mapper;
import ru.bralalia.bratano.cache.realm.mapper.service.ServiceToRealmMapper;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionPopularRealm;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm;

public class PopularToRealmMapper implements Mapper<PopularServicesPackageJson, ClinicReceptionPopularRealm> {

    /**
     * Service conversion is delegated to this injected mapper, which is the same type that
     * ServicesPackageToRealmMapper uses.
     */
    private final ServiceToRealmMapper serviceToRealmMapper;

    public PopularToRealmMapper(ServiceToRealmMapper serviceToRealmMapper) {
        this.serviceToRealmMapper = serviceToRealmMapper;
    }

    @Override
    public ClinicReceptionPopularRealm map(PopularServicesPackageJson model) {

        ClinicReceptionPopularRealm clinicReceptionPopularRealm = new ClinicReceptionPopularRealm();
        // The id is fixed at 1 whatever the input is, so every result carries that id, even one
        // built from null input.
        clinicReceptionPopularRealm.setId(1); // только один элемент

        if (model != null) {
            clinicReceptionPopularRealm.setOrder(model.getOrder());

            RealmList<ClinicReceptionServiceRealm> items = new RealmList<>();

            // A null items list still leaves an empty list set, so a non-null package always ends
            // up with items.
            if (model.getItems() != null) {
                for (ServiceJson item : model.getItems()) {
                    items.add(serviceToRealmMapper.map(item));
                }
            }

            clinicReceptionPopularRealm.setItems(items);
        }

        return clinicReceptionPopularRealm;
    }
}
