/*
 * Asks the Google distance matrix API, through the Retrofit service from APIService, for the route
 * between two points and reports the first element's distance to the callback. Each request ends
 * in one callback. A network error, a non-OK status on the matrix or on the element, an empty
 * matrix, a missing body or a missing distance all lead to routeLoadFailed.
 */
package ru.bralalia.bratano.api.maps;

import android.location.Location;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.data.maps.google.RouteInfo;

/**
 * Route length between two points from the Google distance matrix.
 */
public class GoogleDistance implements DistanceCounter {

    /**
     * Status text that both the whole matrix and the chosen element must carry for the result to
     * count as success.
     */
    private static final String STATUS_OK = "OK";

    private final String key;

    public GoogleDistance(String key) {
        this.key = key;
    }

    @Override
    public void loadDistance(Location from, Location to, final DistanceLoadCallback callback) {
        APIService.getInstance().getGoogleDistanceApi()
                .distance(toParameter(from), toParameter(to), key)
                .enqueue(new Callback<GoogleDistanceApi.DistanceMatrix>() {
                    @Override
                    public void onResponse(Call<GoogleDistanceApi.DistanceMatrix> call, Response<GoogleDistanceApi.DistanceMatrix> response) {
                        RouteInfo route = firstRoute(response.body());
                        if (route != null && STATUS_OK.equals(route.getStatus()) && route.getDistance() != null) {
                            callback.routeLoaded(route.getDistance().getValue());
                        } else {
                            callback.routeLoadFailed();
                        }
                    }

                    @Override
                    public void onFailure(Call<GoogleDistanceApi.DistanceMatrix> call, Throwable t) {
                        callback.routeLoadFailed();
                    }
                });
    }

    /**
     * Returns the element at row 0, column 0, which is the only pair for one origin and one
     * destination, or null when any level is absent or empty.
     */
    private static RouteInfo firstRoute(GoogleDistanceApi.DistanceMatrix matrix) {
        if (matrix == null || !STATUS_OK.equals(matrix.getStatus()) || matrix.getRows() == null
                || matrix.getRows().isEmpty() || matrix.getRows().get(0).getElements() == null
                || matrix.getRows().get(0).getElements().isEmpty()) {
            return null;
        }
        return matrix.getRows().get(0).getElements().get(0);
    }

    /**
     * Locale.ROOT keeps a dot as the decimal separator, and %f gives six decimals, so latitude
     * 55.75 and longitude 37.62 become "55.750000,37.620000".
     */
    private static String toParameter(Location location) {
        return String.format(Locale.ROOT, "%f,%f", location.getLatitude(), location.getLongitude());
    }
}
