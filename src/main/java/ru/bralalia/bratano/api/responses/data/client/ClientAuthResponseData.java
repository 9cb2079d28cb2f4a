/*
 * Client sign-in response data carrying only a token, read-only.
 */
package ru.bralalia.bratano.api.responses.data.client;

public class ClientAuthResponseData {

    private String token;

    public String getToken() {
        return token;
    }
}
