// Stands in for Play services fitness' data.Value (play-services-fitness, not served).
package com.google.android.gms.fitness.data;

public final class Value {
    private static final String[] ACTIVITIES = {
            "in_vehicle", "biking", "on_foot", "still", "unknown", "tilting", "unknown", "walking", "running"};

    private final int format;
    private final float value;

    public Value(int format, float value) {
        this.format = format;
        this.value = value;
    }

    public int asInt() {
        if (format != Field.FORMAT_INT32) throw new IllegalStateException("Value is not in int format");
        return (int) value;
    }

    public float asFloat() {
        if (format != Field.FORMAT_FLOAT) throw new IllegalStateException("Value is not in float format");
        return value;
    }

    public String asActivity() {
        int activity = asInt();
        // Codes past this short table give unknown here, where the library knows many more
        // activities.
        return activity >= 0 && activity < ACTIVITIES.length ? ACTIVITIES[activity] : "unknown";
    }
}
