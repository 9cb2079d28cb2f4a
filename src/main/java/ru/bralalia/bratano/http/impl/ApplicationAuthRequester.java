/*
 * POST request that authenticates the application. It sends clientId and password as parameters to
 * /api/auth and names ApplicationAuthHTTPResponseParser as the parser for the reply.
 */
package ru.bralalia.bratano.http.impl;

import ru.bralalia.bratano.http.APOSTHttpRequester;
import ru.bralalia.bratano.http.parsers.IHTTPResponsesParser;
import ru.bralalia.bratano.http.parsers.impl.ApplicationAuthHTTPResponseParser;

public class ApplicationAuthRequester extends APOSTHttpRequester {

    public ApplicationAuthRequester(String url) {
        // The port is fixed at 443; for example, url "host" gives "host:443/api/auth".
        super(String.format("%s:%s/api/auth", url, 443));
    }

    public void setClientId(String clientId) {
        addParam("clientId", clientId);
    }

    public void setPassword(String password) {
        addParam("password", password);
    }

    @Override
    protected IHTTPResponsesParser<?> getParser() {
        return new ApplicationAuthHTTPResponseParser();
    }
}
