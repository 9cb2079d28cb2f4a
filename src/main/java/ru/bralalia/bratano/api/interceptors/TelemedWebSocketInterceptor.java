package ru.bralalia.bratano.api.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import ru.bralalia.bratano.settings.AuthInfoHandler;

/**
 * Adds the user token to the socket's opening request as the "token" query parameter, the way
 * UserTokenInterceptor does for GET requests. Without a stored token the request goes out as is.
 */
public class TelemedWebSocketInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String userToken = AuthInfoHandler.getInstance().getUserToken();
        if (userToken == null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder()
                .url(request.url().newBuilder().setQueryParameter("token", userToken).build())
                .build());
    }
}
