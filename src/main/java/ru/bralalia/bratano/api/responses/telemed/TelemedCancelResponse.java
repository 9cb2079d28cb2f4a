/*
 * Carries only the redirect link from a telemed cancel, with a getter and a setter.
 */
package ru.bralalia.bratano.api.responses.telemed;

public class TelemedCancelResponse {

    private String redirectLink;

    public String getRedirectLink() {
        return redirectLink;
    }

    public void setRedirectLink(String redirectLink) {
        this.redirectLink = redirectLink;
    }
}
