/*
 * Retrofit interface for the geocoder: one GET on the base URL that passes the format, the result
 * count and the geocode query, and returns a single response.
 */
package ru.bralalia.bratano.api.yandex;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

import ru.bralalia.bratano.data.yandex.GeocodeResponse;

public interface YandexGeocoderApi {

    @GET("./")
    Single<GeocodeResponse> geocode(@Query("format") String format, @Query("results") String results, @Query("geocode") String geocode);
}
