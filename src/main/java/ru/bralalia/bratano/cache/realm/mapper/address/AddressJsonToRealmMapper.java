/*
 * Copies an address response object into a new Realm cache object: the flat fields first, then the
 * nested address block and the coordinates, each only when present. A missing nested block leaves
 * the matching cache fields at their defaults.
 */
package ru.bralalia.bratano.cache.realm.mapper.address;

import ru.bralalia.bratano.api.responses.data.address.AddressAdditionalJson;
import ru.bralalia.bratano.api.responses.data.address.AddressCoordinateJson;
import ru.bralalia.bratano.api.responses.data.address.AddressJson;
import ru.bralalia.bratano.base.Mapper;
import ru.bralalia.bratano.cache.realm.AddressInfoRealmObject;

public class AddressJsonToRealmMapper implements Mapper<AddressJson, AddressInfoRealmObject> {
    @Override
    public AddressInfoRealmObject map(AddressJson source) {
        AddressInfoRealmObject address = new AddressInfoRealmObject();

        address.setId(source.getId());
        address.setEntrance(source.getEntrance());
        address.setIntercom(source.getIntercomCode());
        address.setFloor(source.getFloor());
        address.setFlat(source.getFlat());
        address.setComment(source.getComment());
        // This full-address value is provisional: when a nested address block exists, the block's
        // own address, set below, replaces it, even if that value is null.
        address.setAddress(source.getAddressFull());

        if (source.getAddress() != null) {
            AddressAdditionalJson additionalData = source.getAddress();

            address.setCity(additionalData.getCity());
            address.setStreet(additionalData.getStreet());
            address.setHouse(additionalData.getHouse());
            address.setBuilding(additionalData.getBuilding());
            address.setStructure(additionalData.getStructure());
            address.setAddress(additionalData.getAddress());
        }

        // Without a coordinates block, latitude and longitude stay unset here rather than being
        // zeroed.
        if (source.getCoordinates() != null) {
            AddressCoordinateJson coordinates = source.getCoordinates();

            address.setLatitude(coordinates.getLatitude());
            address.setLongitude(coordinates.getLongitude());
        }

        return address;
    }
}
