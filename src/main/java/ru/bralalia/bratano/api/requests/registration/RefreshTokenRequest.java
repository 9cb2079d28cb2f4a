/*
 * Request body wrapping the refresh token given to the constructor, with nothing else set.
 */
package ru.bralalia.bratano.api.requests.registration;

import ru.bralalia.bratano.api.requests.BasicRequest;

public class RefreshTokenRequest extends BasicRequest {

    private String refreshToken;

    public RefreshTokenRequest(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
