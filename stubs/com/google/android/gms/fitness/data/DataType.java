// Stands in for Play services fitness' data.DataType (play-services-fitness, not served).
package com.google.android.gms.fitness.data;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class DataType {
    private static final String SCOPE_ACTIVITY_READ = "https://www.googleapis.com/auth/fitness.activity.read";
    private static final String SCOPE_BODY_READ = "https://www.googleapis.com/auth/fitness.body.read";

    public static final DataType TYPE_STEP_COUNT_DELTA = new DataType("com.google.step_count.delta", SCOPE_ACTIVITY_READ,
            new Field("steps", Field.FORMAT_INT32));
    public static final DataType TYPE_HEART_RATE_BPM = new DataType("com.google.heart_rate.bpm", SCOPE_BODY_READ,
            new Field("bpm", Field.FORMAT_FLOAT));
    public static final DataType TYPE_WEIGHT = new DataType("com.google.weight", SCOPE_BODY_READ,
            new Field("weight", Field.FORMAT_FLOAT));
    public static final DataType TYPE_ACTIVITY_SEGMENT = new DataType("com.google.activity.segment", SCOPE_ACTIVITY_READ,
            new Field("activity", Field.FORMAT_INT32));

    public static final DataType AGGREGATE_STEP_COUNT_DELTA = TYPE_STEP_COUNT_DELTA;
    /**
     * Each summary type makes its own average, max and min fields, and this stub's Field has no
     * equals, so a data point's getValue finds only that type's own Field objects; the library
     * shares constants such as Field.FIELD_AVERAGE and compares fields by name and format.
     */
    public static final DataType AGGREGATE_HEART_RATE_SUMMARY = new DataType("com.google.heart_rate.summary", SCOPE_BODY_READ,
            new Field("average", Field.FORMAT_FLOAT), new Field("max", Field.FORMAT_FLOAT), new Field("min", Field.FORMAT_FLOAT));
    public static final DataType AGGREGATE_WEIGHT_SUMMARY = new DataType("com.google.weight.summary", SCOPE_BODY_READ,
            new Field("average", Field.FORMAT_FLOAT), new Field("max", Field.FORMAT_FLOAT), new Field("min", Field.FORMAT_FLOAT));
    public static final DataType AGGREGATE_ACTIVITY_SUMMARY = new DataType("com.google.activity.summary", SCOPE_ACTIVITY_READ,
            new Field("activity", Field.FORMAT_INT32), new Field("duration", Field.FORMAT_INT32),
            new Field("num_segments", Field.FORMAT_INT32));

    private final String name;
    private final String readScope;
    private final List<Field> fields;

    private DataType(String name, String readScope, Field... fields) {
        this.name = name;
        this.readScope = readScope;
        this.fields = Collections.unmodifiableList(Arrays.asList(fields));
    }

    public String getName() {
        return name;
    }

    public List<Field> getFields() {
        return fields;
    }

    public String getReadScope() {
        return readScope;
    }
}
