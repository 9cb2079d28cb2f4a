/*
 * Server answer to application sign-in that adds a token string to what AServerAnswerTemplate
 * already carries.
 */
package ru.bralalia.bratano.http.data.impl;

import ru.bralalia.bratano.http.data.AServerAnswerTemplate;

public class ApplicationAuthServerAnswer extends AServerAnswerTemplate {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
