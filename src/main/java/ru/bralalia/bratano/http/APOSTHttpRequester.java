/*
 * Builds a POST request whose body is a JSON object made from the inherited parameter map plus a
 * fixed application block. It sets a JSON content type and, when a last known location exists,
 * latitude and longitude headers. generateRequest runs its steps in order: headers, then body,
 * then the subclass hook, so a hook sees the finished request and can add or replace headers.
 */
package ru.bralalia.bratano.http;

import android.location.Location;

import java.io.UnsupportedEncodingException;

import org.apache.http.HttpEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

import ru.bralalia.bratano.BralaLiaApplication;
import ru.bralalia.bratano.settings.LastKnownClientLocationHolder;

public abstract class APOSTHttpRequester extends HTTPRequester<HttpPost> {

    public APOSTHttpRequester(String mURL) {
        super(mURL);
    }

    @Override
    protected HttpPost generateRequest() throws UnsupportedEncodingException {
        HttpPost request = new HttpPost(url);
        request.setHeader("Content-Type", "application/json");
        // Read from a static holder at build time, so each send, retries included, carries
        // whatever location is current then; with none, both headers are left out.
        Location location = LastKnownClientLocationHolder.lastKnownLocation;
        if (location != null) {
            request.setHeader("latitude", String.valueOf(location.getLatitude()));
            request.setHeader("longitude", String.valueOf(location.getLongitude()));
        }
        request.setEntity(generateHttpPostParams());
        hookConfigHttpPost(request);
        return request;
    }

    protected HttpEntity generateHttpPostParams() throws UnsupportedEncodingException {
        JSONObject json = new JSONObject();
        try {
            for (String key : httpParams.keySet()) {
                json.put(key, httpParams.get(key));
            }
            // Added after the caller's parameters, so a parameter named application is replaced by
            // this block.
            addApplicationParam(json);

        } catch (JSONException e) {
            // Rethrown unchecked; inside doAsyncRequest it is caught like any other exception and
            // the send ends with a null answer.
            throw new IllegalArgumentException(e.toString());
        }
        return new StringEntity(json.toString(), "UTF8");
    }

    private boolean isKeyLoggable(String key) {
        if (key.equals("phone")) {
            return false;
        } else if (key.equals("code")) {
            return false;
        } else if (key.equals("token")) {
            return false;
        } else if (key.equals("email")) {
            return false;
        }
        return true;
    }

    private void addApplicationParam(JSONObject json) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", "client");
        jsonObject.put("os", "android");
        jsonObject.put("version", BralaLiaApplication.APPLICATION_VERSION);
        json.put("application", jsonObject);
    }


    /**
     * Empty by default; the secure subclass uses it to add the application token header.
     */
    protected void hookConfigHttpPost(HttpPost request) {
    }
}
