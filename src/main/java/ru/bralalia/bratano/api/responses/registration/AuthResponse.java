/*
 * Holds the data of an auth reply: access and refresh tokens, a chat id, the user, images and
 * popups. There are getters only, and each list comes back as held, so it is null if it was never
 * filled.
 */
package ru.bralalia.bratano.api.responses.registration;

import java.util.List;

import ru.bralalia.bratano.api.responses.data.utils.ImageJson;
import ru.bralalia.bratano.data.UserInfo;
import ru.bralalia.bratano.data.popup.AuthPopupJson;

public class AuthResponse {

    private String token;
    private String refreshToken;
    /**
     * Being a primitive long, chatId has no null state, unlike the other fields.
     */
    private long chatId;
    private UserInfo user;
    private List<ImageJson> images;
    private List<AuthPopupJson> popups;

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public long getChatId() {
        return chatId;
    }

    public UserInfo getUser() {
        return user;
    }

    public List<ImageJson> getImages() {
        return images;
    }

    public List<AuthPopupJson> getPopups() {
        return popups;
    }
}
