/*
 * Response data holding only a token string, read-only.
 */
package ru.bralalia.bratano.api.responses.data;

public class AuthResponseData {

    private String token;

    public String getToken() {
        return token;
    }
}
