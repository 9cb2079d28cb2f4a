/*
 * Stamps every outgoing request with a description of the client: type "client", os "android", app
 * version and version code, OS release and device model. POST and DELETE requests get it as an
 * "application" object merged into their JSON body. GET requests get it as "application[...]"
 * query parameters, and any other method passes through untouched.
 */
package ru.bralalia.bratano.api.interceptors;

import android.os.Build;
import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import ru.bralalia.bratano.BralaLiaApplication;
import ru.bralalia.bratano.api.interceptors.utils.InterceptorsUtils;

public class AddApplicationVersionInterceptor implements Interceptor {
    private static final String PARAM_TYPE = "client";
    private static final String PARAM_OS = "android";
    /**
     * Rewritten bodies are always sent as UTF-8 JSON, whatever content type the original body had.
     */
    private static final MediaType DEFAULT_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(addApplicationVersionInRequest(chain.request()));
    }

    private Request addApplicationVersionInRequest(Request req) {
        // This check ignores case, but the branches in the POST/DELETE builder compare exactly. A
        // lower-case method name therefore reaches neither builder call and is sent unchanged.
        if (req.method().equalsIgnoreCase("POST") || req.method().equalsIgnoreCase("DELETE"))
            return addApplicationVersionInPostRequest(req);
        else if (req.method().equalsIgnoreCase("GET"))
            return addApplicationVersionInGetRequest(req);
        else
            return req;
    }

    private Request addApplicationVersionInPostRequest(Request req) {
        Request.Builder builder = req.newBuilder();
        String bodyString = InterceptorsUtils.bodyToString(req.body());
        JSONObject jsonObject = new JSONObject();
        try {
            // An empty or null body string starts from an empty object. A body that is not a JSON
            // object throws JSONException, and the request then goes out unchanged.
            if (!TextUtils.isEmpty(bodyString)) {
                jsonObject = new JSONObject(bodyString);
            }

            // For example, the body {"id":5} becomes
            // {"id":5,"application":{"type":"client","os":"android",...}}. An existing
            // "application" key is overwritten.
            jsonObject.put("application", generateAppVersionJsonObject());

            if (req.method().equals("POST")) {
                return builder
                        .post(RequestBody.create(DEFAULT_MEDIA_TYPE, jsonObject.toString()))
                        .build();
            } else if (req.method().equals("DELETE")) {
                return builder
                        .delete(RequestBody.create(DEFAULT_MEDIA_TYPE, jsonObject.toString()))
                        .build();
            }
        } catch (JSONException e) {
            //ignore
        }

        return builder.build();
    }

    private JSONObject generateAppVersionJsonObject() {
        try {
            JSONObject application = new JSONObject();
            application.put("type", PARAM_TYPE);
            application.put("os", PARAM_OS);
            application.put("version", BralaLiaApplication.APPLICATION_VERSION);
            application.put("versionCode", BralaLiaApplication.APPLICATION_VERSION_CODE);
            application.put("osVersion", Build.VERSION.RELEASE);
            application.put("device", Build.MODEL);
            return application;
        } catch (JSONException e) {
            // If any put fails, the request carries an empty object rather than a partial one and
            // is still sent.
            return new JSONObject();
        }
    }

    private Request addApplicationVersionInGetRequest(Request req) {
        // setQueryParameter replaces any existing value of the same name, so applying this twice
        // does not duplicate the six parameters.
        return req.newBuilder()
                .url(req.url().newBuilder()
                        .setQueryParameter("application[type]", PARAM_TYPE)
                        .setQueryParameter("application[os]", PARAM_OS)
                        .setQueryParameter("application[version]", BralaLiaApplication.APPLICATION_VERSION)
                        .setQueryParameter("application[versionCode]", BralaLiaApplication.APPLICATION_VERSION_CODE.toString())
                        .setQueryParameter("application[osVersion]", Build.VERSION.RELEASE)
                        .setQueryParameter("application[device]", Build.MODEL)
                        .build())
                .build();
    }
}
