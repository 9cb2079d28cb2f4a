/*
 * Attaches the device's last known location to every request as "latitude" and "longitude"
 * headers. The constructor starts an asynchronous connection to Google Play services location.
 * Before that connection completes, or without location permission, the interceptor falls back to
 * the location cached in the static LastKnownClientLocationHolder.
 */
package ru.bralalia.bratano.api.interceptors;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import ru.bralalia.bratano.settings.LastKnownClientLocationHolder;
import ru.bralalia.bratano.utils.PermissionUtil;

public class CoordinateInterceptor implements Interceptor {
    private static final String LATITUDE = "latitude";
    private static final String LONGITUDE = "longitude";

    private Context context;
    private GoogleApiClient googleApiClient;

    public CoordinateInterceptor(Context context) {
        this.context = context;
        this.googleApiClient = new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                            @Override
                            public void onConnected(Bundle bundle) {
                            }

                            @Override
                            public void onConnectionSuspended(int i) {

                            }
                        }
                )
                .addApi(LocationServices.API)
                .build();
        // connect() returns immediately, so requests intercepted before the connection completes
        // use only the cached location.
        this.googleApiClient.connect();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        if (PermissionUtil.checkIfLocationPermissionGranted(context) && googleApiClient.isConnected()) {
            // This overwrites the shared cache with the fused provider's answer, which can be null
            // and then clears an earlier location.
            LastKnownClientLocationHolder.lastKnownLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        }
        Location location = LastKnownClientLocationHolder.lastKnownLocation;
        if (location != null) {
            // For example, latitude 55.75 and longitude 37.62 are sent as the headers "latitude:
            // 55.75" and "longitude: 37.62", replacing any existing values.
            Request request = chain.request().newBuilder()
                    .header(LATITUDE, String.valueOf(location.getLatitude()))
                    .header(LONGITUDE, String.valueOf(location.getLongitude()))
                    .build();
            return chain.proceed(request);
        } else {
            return chain.proceed(chain.request());
        }
    }

}
