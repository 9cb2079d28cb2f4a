/*
 * Set-only request body naming an order and an email; orderId stays 0 until setOrderId is called.
 */
package ru.bralalia.bratano.api.requests.client.patient.ekg;

import ru.bralalia.bratano.api.requests.BasicRequest;

public class ClientPatientEkgSendRequest extends BasicRequest {

    private String email;
    private long orderId;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }
}
