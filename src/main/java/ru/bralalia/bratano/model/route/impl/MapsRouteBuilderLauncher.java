/*
 * Combines two launchers, trying Yandex first and falling back to Google only when Yandex returns
 * false. Both are built from the same context.
 */
package ru.bralalia.bratano.model.route.impl;

import android.content.Context;
import android.location.Location;

import ru.bralalia.bratano.model.route.RouteBuilderAppLauncher;

public class MapsRouteBuilderLauncher implements RouteBuilderAppLauncher {

	private RouteBuilderAppLauncher yandexLauncher;
	private RouteBuilderAppLauncher googleLauncher;

	public MapsRouteBuilderLauncher(Context context) {
		yandexLauncher = new YandexRouteBuilderAppLauncher(context);
		googleLauncher = new GoogleRouteBuilderAppLauncher(context);
	}

	@Override
	public boolean launch(Location fromLocation, Location toLocation, RouteType type) {
		// Yandex returns false for a null origin or destination, so a route with no origin always
		// falls through to Google, which accepts a missing origin.
		boolean success = yandexLauncher.launch(fromLocation, toLocation, type);
		if (!success) {
			success = googleLauncher.launch(fromLocation, toLocation, type);
		}
		return success;
	}

	@Override
	public boolean launch(Location location) {
		boolean success = yandexLauncher.launch(location);
		if (!success) {
			success = googleLauncher.launch(location);
		}
		return success;
	}
}
