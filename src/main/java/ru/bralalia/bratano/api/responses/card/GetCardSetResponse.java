/*
 * Wraps one url string; getUrl returns null if the field was never filled.
 */
package ru.bralalia.bratano.api.responses.card;

public class GetCardSetResponse {

    private String url;

    public GetCardSetResponse() {
    }

    public String getUrl() {
        return url;
    }
}
