/*
 * Makes sure every request except the auth call carries an application token in a "token" header,
 * fetching one synchronously when none is stored. When the server answers 400 with the auth-failed
 * code, it clears the token, posts OnInvalidAppTokenOttoEvent, fetches a new token and replays the
 * request once. A successful fetch also posts OnAppTokenRefreshedOttoEvent with the new token.
 * Token state lives in the AuthInfoHandler singleton, and the fetch uses APIService's DocAPI, so
 * APIService.init must already have run.
 */
package ru.bralalia.bratano.api.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.requests.AuthRequest;
import ru.bralalia.bratano.api.responses.data.AuthResponseData;
import ru.bralalia.bratano.api.responses.templates.BasicTemplateResponse;
import ru.bralalia.bratano.api.utils.APIUtils;
import ru.bralalia.bratano.http.data.IServerAnswerTemplate;
import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.otto.events.OnAppTokenRefreshedOttoEvent;
import ru.bralalia.bratano.otto.events.OnInvalidAppTokenOttoEvent;
import ru.bralalia.bratano.settings.AuthInfoHandler;

public class ApplicationTokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();

        // The auth endpoint passes through untouched, so the token fetch made below neither needs
        // a token nor starts another fetch.
        boolean isAuthRequest = originalRequest.url().encodedPath().equals("/api/auth");
        if (isAuthRequest) {
            return chain.proceed(originalRequest);
        }

        boolean isAppTokenNotObtained = AuthInfoHandler.getInstance().getAppToken() == null;
        if (isAppTokenNotObtained) {
            requestAndSaveAppToken();
        }

        String appToken = AuthInfoHandler.getInstance().getAppToken();
        // If the fetch failed, the request still goes out, carrying an empty token header instead
        // of being blocked.
        if (appToken == null) {
            appToken = "";
        }

        final Request.Builder requestBuilder = originalRequest.newBuilder()
                .header("token", appToken);
        Request request = requestBuilder.build();

        Response response = chain.proceed(request);

        if (!response.isSuccessful()) {
            if (response.code() == 400) {
                ResponseBody body = response.body();
                if (body != null) {
                    // string() consumes the body, so every path below that returns this response
                    // rebuilds its body from bodyString.
                    String bodyString = body.string();
                    // error code 300: the application token is no longer valid
                    if (APIUtils.parseErrorResponse(bodyString).getData().getErrors().getCode() == IServerAnswerTemplate.ERROR_CODE_AUTH_FAILED) {
                        AuthInfoHandler.getInstance().clearAppToken();
                        OttoBus.getInstance().post(new OnInvalidAppTokenOttoEvent());
                        requestAndSaveAppToken();
                        // If there is still no token after the refetch, the original 400 response
                        // is returned to the caller.
                        if (AuthInfoHandler.getInstance().getAppToken() == null) {
                            return response.newBuilder()
                                    .body(ResponseBody.create(MediaType.parse("application/json; charset=utf-8"), bodyString))
                                    .build();
                        } else {
                            request = request.newBuilder()
                                    .header("token", AuthInfoHandler.getInstance().getAppToken())
                                    .build();
                            // The request is replayed only once, and the replay's response is
                            // returned as is, even if it fails again.
                            return chain.proceed(request);
                        }
                    } else {
                        return response.newBuilder()
                                .body(ResponseBody.create(MediaType.parse("application/json; charset=utf-8"), bodyString))
                                .build();
                    }
                }
            }
        }

        // Success responses, non-400 failures and a 400 with no body all reach this point and are
        // returned unchanged.
        return response;
    }

    private void requestAndSaveAppToken() throws IOException {
        final AuthRequest authRequest = new AuthRequest.Builder()
                .setClientId("clientAndroidApplication")
                .setPassword("YOUR_CLIENT_PASSWORD")
                .build();

        // execute() runs synchronously on the thread running this interceptor, and an IOException
        // from it propagates out of intercept.
        final retrofit2.Response<BasicTemplateResponse<AuthResponseData>> authResponse = APIService.getInstance().getDocApi().auth(authRequest).execute();
        if (authResponse.isSuccessful()) {
            BasicTemplateResponse<AuthResponseData> body = authResponse.body();
            if (body != null) {
                // A token is saved only when the HTTP call succeeds and the response envelope
                // reports success. Any other outcome leaves the token null, which intercept checks
                // afterwards.
                if (body.isSuccess()) {
                    AuthInfoHandler.getInstance().saveAppToken(body.getData().getToken());
                    final OnAppTokenRefreshedOttoEvent ottoEvent = new OnAppTokenRefreshedOttoEvent();
                    ottoEvent.setAppToken(body.getData().getToken());
                    OttoBus.getInstance().post(ottoEvent);
                }
            }
        }
    }
}
