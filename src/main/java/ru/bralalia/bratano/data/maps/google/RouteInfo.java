/*
 * Read-only result of a route lookup: a distance and a duration, each as display text plus an
 * integer value, and a status string. With no setters, the fields can only be filled by
 * reflection.
 */
package ru.bralalia.bratano.data.maps.google;

public class RouteInfo {

    private Value distance;
    private Value duration;
    private String status;

    public Value getDistance() {
        return distance;
    }

    public Value getDuration() {
        return duration;
    }

    public String getStatus() {
        return status;
    }

    public static class Value {

        private String text;
        private int value;

        public String getText() {
            return text;
        }

        public int getValue() {
            return value;
        }
    }
}
