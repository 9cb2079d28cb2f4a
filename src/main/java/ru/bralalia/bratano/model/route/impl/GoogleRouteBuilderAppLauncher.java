/*
 * Shows a point or a route in Google Maps by building a directions URL and passing it to
 * IntentUtil.openForView. A single point becomes a route with only a destination, and the route
 * type is ignored. The returned boolean is whatever openForView reports.
 */
package ru.bralalia.bratano.model.route.impl;

import android.content.Context;
import android.location.Location;

import ru.bralalia.bratano.model.route.RouteBuilderAppLauncher;
import ru.bralalia.bratano.utils.IntentUtil;

public class GoogleRouteBuilderAppLauncher implements RouteBuilderAppLauncher {

	private Context context;

	public GoogleRouteBuilderAppLauncher(Context context) {
		this.context = context;
	}

	/**
	 *
	 * Строит маршрут от {@param from} (если задан) до {@param to}
	 *
	 * Параметр {@param type} не влияет на работу метода
	 */
	@Override
	public boolean launch(Location from, Location to, RouteType type) {
		return launchGoogleMaps(buildGoogleMapsUrl(from, to));
	}

	/**
	 * Отображает на карте координату {@param location}
	 */
	@Override
	public boolean launch(Location location) {
		return launchGoogleMaps(buildGoogleMapsUrl(null, location));
	}

	private boolean launchGoogleMaps(String url) {
		return IntentUtil.openForView(url, context);
	}

	private String buildGoogleMapsUrl(Location from, Location to) {

		String prefix = "https://www.google.com/maps/dir/?api=1";

		if (from != null) {
			prefix += locationParameter("origin", from);
		}
		prefix += locationParameter("destination", to);

		return prefix;
	}

	private String locationParameter(String paramName, Location location) {
		// Coordinates are joined with plain double-to-string conversion; a null location throws
		// NullPointerException here, so the destination must be set.
		return "&" + paramName + "=" + location.getLatitude() + "," + location.getLongitude();
	}
}
