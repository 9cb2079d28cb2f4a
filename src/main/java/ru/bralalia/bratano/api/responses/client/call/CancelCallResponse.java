/*
 * Adds an optional redirect link to the fields inherited from TextResponse; the link stays null
 * when the response omits it.
 */
package ru.bralalia.bratano.api.responses.client.call;

import ru.bralalia.bratano.api.responses.TextResponse;

public class CancelCallResponse extends TextResponse {

    private String redirectLink;

    public CancelCallResponse() {
    }

    public String getRedirectLink() {
        return redirectLink;
    }
}
