/*
 * Holds one push token, set through the constructor or the setter; there is no getter.
 */
package ru.bralalia.bratano.api.requests.client;

public class ClientPushTokenPostRequest {

    private String pushToken;

    public ClientPushTokenPostRequest() {}

    public ClientPushTokenPostRequest(String pushToken) {
        this.pushToken = pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

}
