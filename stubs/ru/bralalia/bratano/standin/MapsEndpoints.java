// Stands in for the Yandex geocoder (1.x, format=json) and the Google distance matrix (json).
package ru.bralalia.bratano.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.MockResponse;

final class MapsEndpoints {

    private static final Pattern COORDINATES = Pattern.compile("^\\s*(-?\\d+(?:\\.\\d+)?)\\s*,\\s*(-?\\d+(?:\\.\\d+)?)\\s*$");
    private static final Pattern HOUSE = Pattern.compile("(?:дом|д\\.)\\s*([^,\\s]+)", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
    private static final double EARTH_RADIUS_METERS = 6371000;
    /** Average town speed for durations, metres per second (25 km/h). */
    private static final double SPEED = 25000 / 3600.0;

    private MapsEndpoints() {
    }

    static void register(BackendStandIn standIn) {
        standIn.prefix("GET", BackendStandIn.GEOCODER_PATH, MapsEndpoints::geocode);
        standIn.prefix("GET", BackendStandIn.DISTANCE_PATH, MapsEndpoints::distanceMatrix);
    }

    /**
     * "lon,lat" finds the nearest known places; any other text finds the places on that street and
     * house. An unknown address is placed by a hash of its text within about 5 km of the first known
     * place and remembered, so the same text and a reverse lookup of its point find it again.
     */
    private static MockResponse geocode(StandInCall call) {
        // As the geocoder does, "+" in the text is a space (AddAddressActivity joins the words with it).
        String text = call.query("geocode") == null ? "" : call.query("geocode").replace('+', ' ').trim();
        int results = parseInt(call.query("results"), 10);
        List<JsonObject> found = new ArrayList<>();
        Matcher coordinates = COORDINATES.matcher(text);
        // A reverse lookup here returns every known place, sorted by distance from the point and
        // capped at "results". The real geocoder instead returns the objects it has around that
        // point.
        if (coordinates.matches()) {
            double lon = Double.parseDouble(coordinates.group(1));
            double lat = Double.parseDouble(coordinates.group(2));
            found.addAll(call.state.places);
            found.sort((a, b) -> Double.compare(distance(lat, lon, a), distance(lat, lon, b)));
        } else if (!text.isEmpty()) {
            String street = text.split(",")[0].trim();
            Matcher houseMatcher = HOUSE.matcher(text);
            String house = houseMatcher.find() ? houseMatcher.group(1) : "";
            for (JsonObject place : call.state.places) {
                if (place.get("street").getAsString().equalsIgnoreCase(street)
                        && (house.isEmpty() || place.get("house").getAsString().equalsIgnoreCase(house))) {
                    found.add(place);
                }
            }
            // The real geocoder never invents a place for an address it does not know. This stub
            // makes one up and adds it to the shared places list, so later calls also see it.
            if (found.isEmpty()) {
                JsonObject centre = call.state.places.get(0);
                int hash = text.toLowerCase(Locale.ROOT).hashCode();
                double lat = centre.get("lat").getAsDouble() + ((hash & 0xFFFF) / 65535.0 - 0.5) * 0.09;
                double lon = centre.get("lon").getAsDouble() + (((hash >>> 16) & 0xFFFF) / 65535.0 - 0.5) * 0.15;
                call.state.place(centre.get("locality").getAsString(), street, house, lat, lon);
                found.add(call.state.places.get(call.state.places.size() - 1));
            }
        }
        JsonArray members = new JsonArray();
        for (JsonObject place : found.subList(0, Math.min(results, found.size()))) {
            JsonObject member = new JsonObject();
            member.add("GeoObject", geoObject(place));
            members.add(member);
        }
        // The real answer's GeoObjectCollection also carries a metaDataProperty with the response
        // metadata, such as the request and the count found. This stub leaves it out and sends
        // only featureMember.
        JsonObject collection = new JsonObject();
        collection.add("featureMember", members);
        JsonObject response = new JsonObject();
        response.add("GeoObjectCollection", collection);
        JsonObject answer = new JsonObject();
        answer.add("response", response);
        return StandInCall.json(200, answer);
    }

    private static JsonObject geoObject(JsonObject place) {
        String locality = place.get("locality").getAsString();
        String street = place.get("street").getAsString();
        String house = place.get("house").getAsString();
        JsonObject thoroughfare = new JsonObject();
        thoroughfare.addProperty("ThoroughfareName", street);
        if (!house.isEmpty()) {
            JsonObject premise = new JsonObject();
            premise.addProperty("PremiseNumber", house);
            thoroughfare.add("Premise", premise);
        }
        JsonObject localityObject = new JsonObject();
        localityObject.addProperty("LocalityName", locality);
        localityObject.add("Thoroughfare", thoroughfare);
        JsonObject area = new JsonObject();
        area.add("Locality", localityObject);
        String name = house.isEmpty() ? street : street + ", " + house;
        JsonObject country = new JsonObject();
        country.addProperty("CountryName", "Россия");
        country.addProperty("AddressLine", locality + ", " + name);
        country.add("AdministrativeArea", area);
        JsonObject details = new JsonObject();
        details.add("Country", country);
        JsonObject metaData = new JsonObject();
        metaData.add("AddressDetails", details);
        JsonObject metaDataProperty = new JsonObject();
        metaDataProperty.add("GeocoderMetaData", metaData);
        JsonObject point = new JsonObject();
        point.addProperty("pos", place.get("lon").getAsDouble() + " " + place.get("lat").getAsDouble());
        JsonObject geoObject = new JsonObject();
        geoObject.add("metaDataProperty", metaDataProperty);
        geoObject.add("Point", point);
        geoObject.addProperty("name", name);
        geoObject.addProperty("description", locality + ", Россия");
        return geoObject;
    }

    /** Great-circle distances between "lat,lng" points (several split by "|"), timed at town speed. */
    private static MockResponse distanceMatrix(StandInCall call) {
        String[] origins = split(call.query("origins"));
        String[] destinations = split(call.query("destinations"));
        boolean russian = call.query("language") == null || call.query("language").startsWith("ru");
        JsonArray rows = new JsonArray();
        for (String origin : origins) {
            JsonArray elements = new JsonArray();
            for (String destination : destinations) {
                Matcher from = COORDINATES.matcher(origin);
                Matcher to = COORDINATES.matcher(destination);
                JsonObject element = new JsonObject();
                if (from.matches() && to.matches()) {
                    // The real distance matrix measures along roads for the travel mode, and its
                    // duration comes from routing. Here the distance is a straight great-circle
                    // line, and the time is that distance at a flat 25 km/h.
                    long meters = Math.round(haversine(Double.parseDouble(from.group(1)), Double.parseDouble(from.group(2)),
                            Double.parseDouble(to.group(1)), Double.parseDouble(to.group(2))));
                    long seconds = Math.round(meters / SPEED);
                    element.add("distance", valueText(meters, russian
                            ? String.format(Locale.ROOT, "%.1f км", meters / 1000.0).replace('.', ',')
                            : String.format(Locale.ROOT, "%.1f km", meters / 1000.0)));
                    long minutes = Math.max(1, Math.round(seconds / 60.0));
                    element.add("duration", valueText(seconds, russian ? minutes + " мин" : minutes + " mins"));
                    element.addProperty("status", "OK");
                } else {
                    // The real service geocodes address text given as an origin or destination.
                    // This stub understands only "lat,lng" and marks any other entry NOT_FOUND.
                    element.addProperty("status", "NOT_FOUND");
                }
                elements.add(element);
            }
            JsonObject row = new JsonObject();
            row.add("elements", elements);
            rows.add(row);
        }
        JsonObject answer = new JsonObject();
        // The real service puts formatted addresses for each point in these lists. This stub
        // repeats the query strings exactly as they were sent.
        answer.add("origin_addresses", strings(origins));
        answer.add("destination_addresses", strings(destinations));
        answer.add("rows", rows);
        answer.addProperty("status", origins.length == 0 || destinations.length == 0 ? "INVALID_REQUEST" : "OK");
        return StandInCall.json(200, answer);
    }

    private static String[] split(String points) {
        return points == null || points.isEmpty() ? new String[0] : points.split("\\|");
    }

    private static JsonArray strings(String[] values) {
        JsonArray array = new JsonArray();
        for (String value : values) array.add(value);
        return array;
    }

    private static JsonObject valueText(long value, String text) {
        JsonObject object = new JsonObject();
        object.addProperty("text", text);
        object.addProperty("value", value);
        return object;
    }

    private static double distance(double lat, double lon, JsonObject place) {
        return haversine(lat, lon, place.get("lat").getAsDouble(), place.get("lon").getAsDouble());
    }

    private static double haversine(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_METERS * Math.asin(Math.sqrt(a));
    }

    private static int parseInt(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
