/*
 * Route-length lookup between two locations, with the result reported through a
 * DistanceLoadCallback.
 */
package ru.bralalia.bratano.api.maps;

import android.location.Location;

public interface DistanceCounter {

    void loadDistance(Location from, Location to, DistanceLoadCallback callback);
}
