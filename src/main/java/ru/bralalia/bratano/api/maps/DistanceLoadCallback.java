package ru.bralalia.bratano.api.maps;

public interface DistanceLoadCallback {

    /**
     * distance is the route length in metres.
     */
    void routeLoaded(int distance);

    void routeLoadFailed();
}
