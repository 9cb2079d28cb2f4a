/*
 * Hit ids are the client id, an underscore and the current epoch milliseconds.
 */
package ru.bralalia.bratano.analytics.v3.event;

import java.util.Date;

public class HitIdFactory {

    private final String clientId;

    public HitIdFactory(String clientId) {
        this.clientId = clientId;
    }

    public String create() {
        return clientId + "_" + new Date().getTime();
    }

}
