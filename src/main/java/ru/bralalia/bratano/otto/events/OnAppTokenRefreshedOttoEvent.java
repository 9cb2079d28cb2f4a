package ru.bralalia.bratano.otto.events;

/**
 * Carries the application token that was just saved.
 */
public class OnAppTokenRefreshedOttoEvent {

    private String appToken;

    public String getAppToken() {
        return appToken;
    }

    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }
}
