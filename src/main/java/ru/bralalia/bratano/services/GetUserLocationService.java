/*
 * A started service that reads the device's last known location once, turns it into an address
 * with the platform Geocoder, and stores the city name through the account handler and the
 * coordinates in application settings. onCreate builds and connects a GoogleApiClient whose
 * callbacks run on a HandlerThread. onConnected does the whole lookup and, on the normal path,
 * disconnects and stops the service. onDestroy disconnects and ends the thread.
 */
package ru.bralalia.bratano.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import ru.bralalia.bratano.BralaLiaApplication;
import ru.bralalia.bratano.settings.ApplicationSettings;
import ru.bralalia.bratano.utils.PermissionUtil;

public class GetUserLocationService extends Service implements GoogleApiClient.ConnectionCallbacks {

    private GoogleApiClient googleApiClient;
    private HandlerThread callbackThread;

    public static void launch(Context context) {
        Intent intent = new Intent(context, GetUserLocationService.class);
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The geocoder's lookup in onConnected blocks on the network, so the callbacks run on a
        // thread of their own instead of the main one.
        callbackThread = new HandlerThread("GetUserLocationService");
        callbackThread.start();
        googleApiClient = new GoogleApiClient.Builder(getApplicationContext())
                .addConnectionCallbacks(this)
                .addApi(LocationServices.API)
                .setHandler(new Handler(callbackThread.getLooper()))
                .build();
        googleApiClient.connect();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        googleApiClient.disconnect();
        // quitSafely lets messages already queued on the callback thread run before its looper
        // stops.
        callbackThread.quitSafely();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // GoogleApiClient.ConnectionCallbacks Methods
    @Override
    public void onConnected(Bundle bundle) {
        // Without the location permission nothing is read, and the method goes straight to
        // disconnecting and stopping.
        if (PermissionUtil.checkIfLocationPermissionGranted(this)) {
            // getLastLocation returns the cached fix, or null when none is known, and no new
            // location is requested here.
            Location location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
            if (location == null) {
                googleApiClient.disconnect();
                return;
            }
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            List<Address> addresses;
            try {
                // Asks for at most one address. An IOException from the network lookup or an
                // IllegalArgumentException for out-of-range coordinates ends the lookup.
                addresses = geocoder.getFromLocation(
                        location.getLatitude(), location.getLongitude(), 1);
            } catch (IOException | IllegalArgumentException e) {
                googleApiClient.disconnect();
                return;
            }

            if (addresses == null || addresses.size() == 0) {
                googleApiClient.disconnect();
                return;
            }

            Address address = addresses.get(0);
            ((BralaLiaApplication) getApplication())
                    .getAccountHandler().saveUserCity(address.getLocality());
            if (address.hasLatitude() && address.hasLongitude()) {
                // Stores the address's own coordinates rather than the location's, narrowed from
                // double to float.
                ApplicationSettings.saveUserLocation(this, (float) address.getLatitude(),
                        (float) address.getLongitude());
            }
        }

        googleApiClient.disconnect();
        stopSelf();
    }

    @Override
    public void onConnectionSuspended(int i) {
    }
}
