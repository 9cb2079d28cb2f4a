/*
 * Supplies HTTP Basic credentials when OkHttp reports an authentication challenge, retrying the
 * request with an Authorization header.
 */
package ru.bralalia.bratano.api.authenticators;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Credentials;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class BasicAuthenticator implements Authenticator {
    private static final String HEADER = "Authorization";

    private final String login;
    private final String pass;

    public BasicAuthenticator(String login, String pass) {
        this.login = login;
        this.pass = pass;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        String credential = Credentials.basic(login, pass);
        // Returning null when the rejected request already carried these exact credentials stops
        // OkHttp from retrying endlessly with the same login.
        if (credential.equals(response.request().header(HEADER))) {
            return null;
        }
        return response.request().newBuilder()
                .header(HEADER, credential)
                .build();
    }
}
