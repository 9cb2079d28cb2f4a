/*
 * Holds an int address id set by constructor or setter; it stays 0 if neither runs.
 */
package ru.bralalia.bratano.api.requests.client.address;

public class DeleteClientAddressRequest {

    private int idAddress;

    public DeleteClientAddressRequest() {}

    public DeleteClientAddressRequest(int idAddress) {
        this.idAddress = idAddress;
    }

    public void setIdAddress(int idAddress) {
        this.idAddress = idAddress;
    }

}
