/*
 * Rebuilds an address response object from a cached Realm address, the reverse of the
 * JSON-to-Realm mapping. The flat fields are always copied. The nested address and coordinate
 * objects are created only when at least one of their source values is non-null, so an empty cache
 * entry yields a response with both left unset.
 */
package ru.bralalia.bratano.cache.realm.mapper.address;

import ru.bralalia.bratano.api.responses.data.address.AddressAdditionalJson;
import ru.bralalia.bratano.api.responses.data.address.AddressCoordinateJson;
import ru.bralalia.bratano.api.responses.data.address.AddressJson;
import ru.bralalia.bratano.base.Mapper;
import ru.bralalia.bratano.cache.realm.AddressInfoRealmObject;

public class AddressRealmToJsonMapper implements Mapper<AddressInfoRealmObject, AddressJson> {
    @Override
    public AddressJson map(AddressInfoRealmObject source) {
        AddressJson address = new AddressJson();

        // The cast narrows the cached id to int to fit the response type.
        address.setId((int) source.getId());
        address.setEntrance(source.getEntrance());
        address.setIntercomCode(source.getIntercom());
        address.setFloor(source.getFloor());
        address.setFlat(source.getFlat());
        address.setComment(source.getComment());
        address.setAddressFull(source.getAddress());

        // The stored address string is part of this test, so any entry with an address gets a
        // nested block. That string then appears both as the full address and inside the block.
        if (source.getCity() != null || source.getStreet() != null || source.getHouse() != null || source.getBuilding() != null
                || source.getStructure() != null || source.getAddress() != null) {
            AddressAdditionalJson additionalData = new AddressAdditionalJson();

            additionalData.setCity(source.getCity());
            additionalData.setStreet(source.getStreet());
            additionalData.setHouse(source.getHouse());
            additionalData.setBuilding(source.getBuilding());
            additionalData.setStructure(source.getStructure());
            additionalData.setAddress(source.getAddress());

            address.setAddress(additionalData);
        }

        // Either coordinate alone is enough to create the block, so the other one may be carried
        // over as null.
        if (source.getLatitude() != null || source.getLongitude() != null) {
            AddressCoordinateJson coordinates = new AddressCoordinateJson();

            coordinates.setLatitude(source.getLatitude());
            coordinates.setLongitude(source.getLongitude());

            address.setCoordinates(coordinates);
        }

        return address;
    }
}
