/*
 * POST request to /api/order on a port the caller chooses. It carries a step number and an order
 * JSON object and names POSTOrderHTTPResponseParser as the reply parser.
 */
package ru.bralalia.bratano.http.impl;

import org.json.JSONObject;

import ru.bralalia.bratano.http.ATokenSecurePOSTHttpRequest;
import ru.bralalia.bratano.http.parsers.IHTTPResponsesParser;
import ru.bralalia.bratano.http.parsers.impl.POSTOrderHTTPResponseParser;

public class POSTOrderRequester extends ATokenSecurePOSTHttpRequest {
    public POSTOrderRequester(String url, int port) {
        super(url, String.format("%s:%s/api/order", url, port));
    }

    public int getStep() {
        // Reads back the value stored by setStep; the Integer cast and the unboxing assume that
        // setStep has already stored an int.
        return (Integer) getParam("step");
    }

    public void setStep(int step) {
        addParam("step", step);
    }

    public void setOrder(final JSONObject order) {
        addParam("order", order);
    }

    @Override
    protected IHTTPResponsesParser<?> getParser() {
        return new POSTOrderHTTPResponseParser();
    }
}
