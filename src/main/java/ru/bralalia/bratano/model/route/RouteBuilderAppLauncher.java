/*
 * Opens an external maps app for one point or for a route, and reports whether the launch
 * succeeded.
 */
package ru.bralalia.bratano.model.route;

import android.location.Location;

public interface RouteBuilderAppLauncher {

	enum RouteType {
		CAR,
		PUBLIC_TRANSPORT,
		WALK
	}

	boolean launch(Location location);
	boolean launch(Location fromLocation, Location toLocation, RouteType type);
}
