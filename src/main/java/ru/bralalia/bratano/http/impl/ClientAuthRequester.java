/*
 * POST request that signs in a client. Phone, password, device id and push token are added as
 * named parameters, the target is /api/client/auth on port 443, and ClientAuthHTTPResponseParser
 * is the reply parser.
 */
package ru.bralalia.bratano.http.impl;

import ru.bralalia.bratano.http.ASecurePOSTHttpRequester;
import ru.bralalia.bratano.http.parsers.IHTTPResponsesParser;
import ru.bralalia.bratano.http.parsers.impl.ClientAuthHTTPResponseParser;

public class ClientAuthRequester extends ASecurePOSTHttpRequester {
    private static final String PARAM_PHONE = "phone";
    private static final String PARAM_PASSWORD = "password";
    private static final String PARAM_DEVICE_ID = "deviceId";
    private static final String PARAM_PUSH_TOKEN = "pushToken";

    public ClientAuthRequester(String url) {
        // The bare url goes to the parent as its own argument next to the full endpoint, and the
        // port is fixed rather than passed in.
        super(url, String.format("%s:%s/api/client/auth", url, 443));
    }

    /**
     * The phone is sent as a long, so any leading zeros of a written number are not kept.
     */
    public void setPhone(long phone) {
        addParam(PARAM_PHONE, phone);
    }

    public void setPassword(String password) {
        addParam(PARAM_PASSWORD, password);
    }

    public void setDeviceId(String deviceId) {
        addParam(PARAM_DEVICE_ID, deviceId);
    }

    public void setPushToken(String pushToken) {
        addParam(PARAM_PUSH_TOKEN, pushToken);
    }

    @Override
    protected IHTTPResponsesParser<?> getParser() {
        return new ClientAuthHTTPResponseParser();
    }
}
