/*
 * Request body holding a client id and a password, assembled through its Builder.
 */
package ru.bralalia.bratano.api.requests;

public class AuthRequest extends BasicRequest {

    private String clientId;
    private String password;

    @Override public String toString() {
        return new StringBuffer("AuthRequest{")
                .append("clientId='").append(clientId).append('\'')
                .append(", password='").append(password).append('\'')
                .append('}')
                .toString();
    }

    /**
     * Each Builder wraps one AuthRequest created up front, and its setters write straight into it.
     */
    public static class Builder {

        private AuthRequest authRequest = new AuthRequest();

        /**
         * Returns the same instance on every call, so setter calls made after build still change a
         * request already handed out.
         */
        public AuthRequest build() {
            return authRequest;
        }

        public Builder setClientId(String clientId) {
            authRequest.clientId = clientId;
            return this;
        }

        public Builder setPassword(String password) {
            authRequest.password = password;
            return this;
        }
    }
}
