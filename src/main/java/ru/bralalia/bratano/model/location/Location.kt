/*
 * Latitude and longitude pair built from platform location fixes.
 */
package ru.bralalia.bratano.model.location

data class Location(val lat: Double, val lon: Double)
