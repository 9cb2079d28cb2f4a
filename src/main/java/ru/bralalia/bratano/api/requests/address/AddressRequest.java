/*
 * Wraps one AddressJson, a response data type reused here as request data and exposed by a getter.
 */
package ru.bralalia.bratano.api.requests.address;

import ru.bralalia.bratano.api.responses.data.address.AddressJson;

public class AddressRequest {

    AddressJson address;

    public AddressRequest(AddressJson address) {
        this.address = address;
    }

    public AddressJson getAddress() {
        return address;
    }

}
