/*
 * Adds the signed-in user's token to requests and renews it through the refresh token when it is
 * missing or rejected. Registration and auth calls pass through untouched, as do requests sent
 * while there is neither a user token nor stored auth info. When auth info exists but the token is
 * missing, or a 400 carries one of the two token error codes, it calls the refresh endpoint, saves
 * the new token pair in AuthInfoHandler and sends the request again. A failed refresh clears both
 * stored tokens and posts UserCredentialsChangedOttoEvent.
 */
package ru.bralalia.bratano.api.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

import ru.bralalia.bratano.api.repositories.client.DocClientApiRepository;
import ru.bralalia.bratano.api.responses.registration.TokenResponse;
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse;
import ru.bralalia.bratano.api.utils.APIUtils;
import ru.bralalia.bratano.data.AbTestItemsJson;
import ru.bralalia.bratano.data.UserInfo;
import ru.bralalia.bratano.http.data.IServerAnswerTemplate;
import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.otto.events.UserCredentialsChangedOttoEvent;
import ru.bralalia.bratano.settings.AuthInfoHandler;

public class UserTokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request request;
        // contains() matches every path under /api/client/auth, while /api/auth must match
        // exactly. These are the calls that issue tokens, so they go out without one.
        boolean isRegistrationRequest = originalRequest.url().encodedPath().contains("/api/client/auth") ||
                originalRequest.url().encodedPath().equals("/api/auth");
        if (isRegistrationRequest) {
            return chain.proceed(originalRequest);
        }

        String userToken = AuthInfoHandler.getInstance().getUserToken();
        boolean isInitiallyNotAuthorized = userToken == null && AuthInfoHandler.getInstance().getAuthInfo() == null;
        if (isInitiallyNotAuthorized) {
            return chain.proceed(originalRequest);
        }

        boolean isAuthorizedButTokenWasNotRefreshed = userToken == null;
        if (isAuthorizedButTokenWasNotRefreshed) {
            // With auth info stored but no token, the token is renewed before sending. If renewal
            // fails, the request still goes out, without a token.
            boolean success = requestAndSaveUserToken();
            if (!success) {
                return chain.proceed(originalRequest);
            }
        }

        request = addUserTokenInRequest(originalRequest);

        Response response = chain.proceed(request);

        if (response.isSuccessful()) {
            return response;
        }

        if (response.code() == 400) {
            ResponseBody responseBody = response.body();
            // string() consumes the body, so both failure returns below rebuild it from content.
            String content = responseBody.string();

            int code = APIUtils.parseErrorResponse(content).getData().getErrors().getCode();
            // error codes 104 and 4043: the user token has to be refreshed
            if (code == IServerAnswerTemplate.ERROR_CODE_CLIENT_AUTH_FAILED || code == IServerAnswerTemplate.ERROR_CODE_TOKEN_NOT_REGISTERED) {
                AuthInfoHandler.getInstance().clearUserToken();
                boolean success = requestAndSaveUserToken();
                if (!success) {
                    return response.newBuilder()
                            .body(ResponseBody.create(MediaType.parse("application/json; charset=utf-8"), content))
                            .build();
                }
                // The request is rebuilt from originalRequest with the new token. Only one retry
                // is made, and its response is returned as is.
                request = addUserTokenInRequest(originalRequest);
                return chain.proceed(request);
            } else {
                return response.newBuilder()
                        .body(ResponseBody.create(MediaType.parse("application/json; charset=utf-8"), content))
                        .build();
            }
        }

        // Non-400 failures are returned unchanged.
        return response;
    }

    /**
     * synchronized on this interceptor, so concurrent requests through it renew one at a time.
     * Returns true only after a successful refresh response has been saved.
     */
    private synchronized boolean requestAndSaveUserToken() throws IOException {
        final String refreshToken = AuthInfoHandler.getInstance().getRefreshToken();
        if (refreshToken == null) {
            clearRegistrationData();
            return false;
        }

        DocClientApiRepository docClientApiRepository = new DocClientApiRepository();
        // This is a blocking call on the current thread, and an IOException from it propagates out
        // of intercept.
        final retrofit2.Response<BasicDataResponse<TokenResponse>> tokenResponseResponse = docClientApiRepository.refreshToken(refreshToken).execute();
        final BasicDataResponse<TokenResponse> tokenResponse = tokenResponseResponse.body();
        if (!(tokenResponseResponse.isSuccessful() && tokenResponse != null && tokenResponse.isSuccess())) {
            clearRegistrationData();
            return false;
        }
        // Both tokens are replaced together, and the refresh token from the response supersedes
        // the one just used.
        AuthInfoHandler.getInstance().saveUserToken(tokenResponse.getData().getToken());
        AuthInfoHandler.getInstance().saveRefreshToken(tokenResponse.getData().getRefreshToken());

        // The certificate flag and the old-checkout flag are updated only when the response
        // carries the matching object.
        AbTestItemsJson testItems = tokenResponse.getData().getTestItems();
        if(testItems != null){
            AuthInfoHandler.getInstance().setIsCertificateAvailable(testItems.getCertificateAvailable());
        }

        final UserInfo user = tokenResponse.getData().getUser();
        if(user != null) AuthInfoHandler.getInstance().setIsOldCheckout(user.getOldCheckout());

        return true;
    }

    private void clearRegistrationData() {
        AuthInfoHandler.getInstance().clearRefreshToken();
        AuthInfoHandler.getInstance().clearUserToken();
        OttoBus.getInstance().post(new UserCredentialsChangedOttoEvent());
    }

    private Request addUserTokenInRequest(Request request) {
        Request newRequest;
        // Without a stored token the request is sent as is.
        if (AuthInfoHandler.getInstance().getUserToken() == null) {
            return request;
        }
        Request.Builder builder = request.newBuilder();
        // For GET, the token becomes a query parameter replacing any existing one, so "?id=5"
        // turns into "?id=5&token=T". For POST and DELETE it is put into the JSON body, so
        // {"id":5} becomes {"id":5,"token":"T"}. Other methods are left unchanged.
        if (request.method().equals("GET")) {
            builder.url(request.url().newBuilder()
                    .setQueryParameter("token", AuthInfoHandler.getInstance().getUserToken())
                    .build());
        } else if (request.method().equals("POST") || request.method().equals("DELETE")) {
            String bodyStr = bodyToString(request.body());
            JSONObject json;
            try {
                if (bodyStr == null || bodyStr.isEmpty()) {
                    json = new JSONObject();
                } else {
                    // A body that is not a JSON object throws here, and the request keeps its
                    // original body without a token.
                    json = new JSONObject(bodyStr);
                }
                json.put("token", AuthInfoHandler.getInstance().getUserToken());
                if (request.method().equals("POST")) {
                    builder.post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString()));
                } else if (request.method().equals("DELETE")) {
                    builder.delete(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString()));
                }
            } catch (JSONException e) {
            }
        }
        newRequest = builder.build();

        return newRequest;
    }

    /**
     * Writes the body into a buffer and reads it back as UTF-8. A null body or a failed write
     * yields null, which the caller treats like an empty body.
     */
    private String bodyToString(RequestBody body) {
        Buffer buffer = new Buffer();
        if (body != null) {
            try {
                body.writeTo(buffer);
                return buffer.readUtf8();
            } catch (IOException e) {

            } finally {
                buffer.close();
            }
        } else {
            buffer.close();
        }
        return null;
    }
}
