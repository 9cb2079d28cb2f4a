package ru.bralalia.bratano.api.requests.disclaimer;

import ru.bralalia.bratano.api.requests.BasicRequest;

public class DisclaimerRequest extends BasicRequest {

    private int disclaimerId;

    public DisclaimerRequest(int disclaimerId) {
        this.disclaimerId = disclaimerId;
    }
}
