/*
 * A token pair with A/B test items and the user; compared with AuthResponse it carries testItems
 * instead of a chat id, images and popups.
 */
package ru.bralalia.bratano.api.responses.registration;

import ru.bralalia.bratano.data.AbTestItemsJson;
import ru.bralalia.bratano.data.UserInfo;

public class TokenResponse {

    private String token;
    private String refreshToken;
    private AbTestItemsJson testItems;
    private UserInfo user;

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public AbTestItemsJson getTestItems() {
        return testItems;
    }

    public UserInfo getUser() {
        return user;
    }
}
