package ru.bralalia.bratano.model.route.impl;

import android.content.Context;
import android.location.Location;

import java.util.Locale;

import ru.bralalia.bratano.model.route.RouteBuilderAppLauncher;
import ru.bralalia.bratano.utils.IntentUtil;

public class YandexRouteBuilderAppLauncher implements RouteBuilderAppLauncher {

	private final Context context;

	public YandexRouteBuilderAppLauncher(Context context) {
		this.context = context;
	}

	@Override
	public boolean launch(Location from, Location to, RouteType type) {

		if (context == null) return false;
		if (from == null) return false;
		if (to == null) return false;
		// A missing type defaults to CAR, so translateRouteType is never called with null.
		if (type == null) type = RouteType.CAR;

		String format = "yandexmaps://maps.yandex.ru/?rtext=%f,%f~%f,%f&rtt=%s";
		// Locale.US keeps the decimal point as '.', so commas act only as coordinate separators;
		// %f prints six decimals, so a latitude of 55.75 is written as 55.750000.
		String uri = String.format(Locale.US, format, from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude(), translateRouteType(type));
		return IntentUtil.openForView(uri, context);
	}

	/**
	 * Отображает на карте координату {@param location}
	 * с масштабом 14
	 */
	@Override
	public boolean launch(Location location) {

		if (context == null) return false;
		if (location == null) return false;

		String format = "yandexmaps://maps.yandex.ru/?ll=%f,%f&z=14";
		// Locale.US and %f format the point the same way as in the route launch.
		String uri = String.format(Locale.US, format, location.getLatitude(), location.getLongitude());
		return IntentUtil.openForView(uri, context);
	}

	/**
	 * Maps each RouteType to the rtt code the URI carries; the final null is reached only by a
	 * value that is not listed.
	 */
	private String translateRouteType(RouteType type) {

		switch (type) {
			case CAR:
				return "auto";
			case WALK:
				return "pd";
			case PUBLIC_TRANSPORT:
				return "mt";
		}
		return null;
	}
}
