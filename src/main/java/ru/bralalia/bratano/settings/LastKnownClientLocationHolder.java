/*
 * Holds one shared, mutable Location in a static field, null until assigned.
 */
package ru.bralalia.bratano.settings;

import android.location.Location;

public class LastKnownClientLocationHolder
{
	public static Location lastKnownLocation;
}
