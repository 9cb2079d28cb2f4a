/*
 * Extends BasicRequest with phone, password, device id and push token, assignable only through the
 * nested Builder, whose setters write straight into one ClientAuthRequest and return the Builder
 * for chaining.
 */
package ru.bralalia.bratano.api.requests.client;

import ru.bralalia.bratano.api.requests.BasicRequest;

public class ClientAuthRequest extends BasicRequest {

    private String phone;
    private String password;
    private String deviceId;
    private String pushToken;

    @Override public String toString() {
        // Unset fields print as the text null inside the quotes, for example phone='null'.
        return new StringBuffer("ClientAuthRequest{")
                .append("phone='").append(phone).append('\'')
                .append(", password='").append(password).append('\'')
                .append(", deviceId='").append(deviceId).append('\'')
                .append(", pushToken='").append(pushToken).append('\'')
                .append('}')
                .toString();
    }

    public static class Builder {

        /**
         * Created together with the Builder, so every build call returns this same instance;
         * setters called after build still change the object already handed out.
         */
        private ClientAuthRequest authRequest = new ClientAuthRequest();

        public ClientAuthRequest build() {
            return authRequest;
        }

        public Builder setPhone(String phone) {
            authRequest.phone = phone;
            return this;
        }

        public Builder setPassword(String password) {
            authRequest.password = password;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            authRequest.deviceId = deviceId;
            return this;
        }

        public Builder setPushToken(String pushToken) {
            authRequest.pushToken = pushToken;
            return this;
        }
    }

}
