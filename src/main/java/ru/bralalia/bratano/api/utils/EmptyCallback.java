/*
 * Retrofit callback that ignores both the response and any failure, for calls whose outcome is not
 * needed.
 */
package ru.bralalia.bratano.api.utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmptyCallback implements Callback<Void> {
    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {

    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {

    }
}
