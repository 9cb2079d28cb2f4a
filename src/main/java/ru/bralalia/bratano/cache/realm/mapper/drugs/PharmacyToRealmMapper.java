/*
 * Turns a filtered pharmacy response into a FilteredPharmacyRealm. It copies id, name, address,
 * opening hours and minimal order cost, and returns null for null input.
 */
package ru.bralalia.bratano.cache.realm.mapper.drugs;

import ru.bralalia.bratano.api.responses.data.pharmacy.FilteredPharmacy;
import ru.bralalia.bratano.base.Mapper;
import ru.bralalia.bratano.ui.fragments.pills.realm.FilteredPharmacyRealm;

public class PharmacyToRealmMapper implements Mapper<FilteredPharmacy, FilteredPharmacyRealm> {

    @Override
    public FilteredPharmacyRealm map(FilteredPharmacy pharmacy) {
        if (pharmacy == null) return null;
        FilteredPharmacyRealm pharmacyRealm = new FilteredPharmacyRealm();
        pharmacyRealm.setId(pharmacy.getId());
        pharmacyRealm.setName(pharmacy.getName());
        pharmacyRealm.setAddress(pharmacy.getAddress());
        pharmacyRealm.setOpeningHours(pharmacy.getOpeningHours());
        pharmacyRealm.setMinimalOrderCost(pharmacy.getMinimalOrderCost());
        // The nested coordinates are flattened into separate latitude and longitude fields. When
        // coordinates are missing, both keep their default values.
        if (pharmacy.getCoordinates() != null) {
            pharmacyRealm.setLatitude(pharmacy.getCoordinates().getLatitude());
            pharmacyRealm.setLongitude(pharmacy.getCoordinates().getLongitude());
        }
        return pharmacyRealm;
    }
}
