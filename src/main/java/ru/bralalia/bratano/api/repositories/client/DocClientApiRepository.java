/*
 * Thin wrapper over APIService's doc API for phone sign-in. requestCode and auth build
 * registration AuthRequest bodies and return Singles composed with RxUtils.applyIOSingleScheduler,
 * while refreshToken returns the raw Retrofit Call.
 */
package ru.bralalia.bratano.api.repositories.client;

import io.reactivex.Single;

import retrofit2.Call;

import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.requests.registration.AuthRequest;
import ru.bralalia.bratano.api.requests.registration.RefreshTokenRequest;
import ru.bralalia.bratano.api.responses.registration.AuthResponse;
import ru.bralalia.bratano.api.responses.registration.TokenResponse;
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse;
import ru.bralalia.bratano.api.responses.templates.BasicResponse;
import ru.bralalia.bratano.utils.RxUtils;

public class DocClientApiRepository {

    /**
     * Uses the phone-only constructor, so the request's code stays null.
     */
    public Single<BasicResponse> requestCode(String phone) {
        return APIService.getInstance().getDocApi()
                .requestCode(new AuthRequest(phone))
                .compose(RxUtils.<BasicResponse>applyIOSingleScheduler());
    }

    public Single<BasicDataResponse<AuthResponse>> auth(String phone, String code) {
        return APIService.getInstance().getDocApi()
                .auth(new AuthRequest(phone, code))
                .compose(RxUtils.<BasicDataResponse<AuthResponse>>applyIOSingleScheduler());
    }

    /**
     * No scheduler is applied here, so the caller decides whether to execute or enqueue the Call.
     */
    public Call<BasicDataResponse<TokenResponse>> refreshToken(String refreshToken) {
        return APIService.getInstance().getDocApi().refreshToken(new RefreshTokenRequest(refreshToken));
    }
}
