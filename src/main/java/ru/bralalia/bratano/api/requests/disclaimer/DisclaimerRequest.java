/*
 * Request body carrying one placeId, fixed at construction, with no getter.
 */
package ru.bralalia.bratano.api.requests.disclaimer;

import ru.bralalia.bratano.api.requests.BasicRequest;

public class DisclaimerRequest extends BasicRequest {

    private int placeId;

    public DisclaimerRequest(int placeId) {
        this.placeId = placeId;
    }
}
