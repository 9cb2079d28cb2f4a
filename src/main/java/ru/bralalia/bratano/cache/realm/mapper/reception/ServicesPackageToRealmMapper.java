/*
 * Converts one services package from the response into its cached clinic reception form: it copies
 * id, order and title, and maps every service through the injected ServiceToRealmMapper.
 */
package ru.bralalia.bratano.cache.realm.mapper.reception;

import io.realm.RealmList;

import ru.bralalia.bratano.api.responses.data.services.ServiceJson;
import ru.bralalia.bratano.api.responses.data.services.ServicesPackageJson;
import ru.bralalia.bratano.base.Mapper;
import ru.bralalia.bratano.cache.realm.mapper.service.ServiceToRealmMapper;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServicesRealm;

public class ServicesPackageToRealmMapper implements Mapper<ServicesPackageJson, ClinicReceptionServicesRealm> {

    private ServiceToRealmMapper serviceToRealmMapper;

    public ServicesPackageToRealmMapper(ServiceToRealmMapper serviceToRealmMapper) {
        this.serviceToRealmMapper = serviceToRealmMapper;
    }

    @Override
    public ClinicReceptionServicesRealm map(ServicesPackageJson model) {

        // Null input returns this new object with nothing set, so callers always get an object
        // back.
        ClinicReceptionServicesRealm clinicReceptionServicesRealm = new ClinicReceptionServicesRealm();

        if (model != null) {
            clinicReceptionServicesRealm.setId(model.getId());
            clinicReceptionServicesRealm.setOrder(model.getOrder());
            clinicReceptionServicesRealm.setTitle(model.getTitle());

            // The items list is built in full before it is set, and it is set even when the
            // package has no items, leaving it empty; services keep their incoming order.
            RealmList<ClinicReceptionServiceRealm> items = new RealmList<>();

            if (model.getItems() != null) {
                for (ServiceJson item : model.getItems()) {
                    items.add(serviceToRealmMapper.map(item));
                }
            }

            clinicReceptionServicesRealm.setItems(items);
        }

        return clinicReceptionServicesRealm;
    }
}
