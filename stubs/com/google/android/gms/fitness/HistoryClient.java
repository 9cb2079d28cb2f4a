// Stands in for Play services fitness' HistoryClient (play-services-fitness, not served): the device's fitness store.
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Value;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HistoryClient {
    /** What the device's sensors recorded: a data type's values over [start, end) in milliseconds. */
    private static final class Reading {
        final DataType dataType;
        final long start;
        final long end;
        final float[] values;

        Reading(DataType dataType, long start, long end, float[] values) {
            this.dataType = dataType;
            this.start = start;
            this.end = end;
            this.values = values;
        }
    }

    private static final List<Reading> readings = new ArrayList<>();
    private final GoogleSignInAccount account;

    HistoryClient(GoogleSignInAccount account) {
        this.account = account;
    }

    /**
     * A sensor's reading enters the store, as the device records it: the values of the type's fields (steps,
     * bpm, weight, activity) over the time from start to end.
     */
    public static void record(DataType dataType, long start, long end, TimeUnit timeUnit, float... values) {
        // record has no counterpart in Play services, whose history holds what the device and apps
        // have written for each account; here it fills one static list that every client and every
        // account share.
        if (values.length != dataType.getFields().size()) {
            throw new IllegalArgumentException(dataType.getName() + " takes " + dataType.getFields().size() + " values");
        }
        synchronized (readings) {
            readings.add(new Reading(dataType, timeUnit.toMillis(start), timeUnit.toMillis(end), values));
        }
    }

    /**
     * The recorded readings of the request's types in its time range, summed up per bucket into the aggregate
     * types; buckets without any reading are left out.
     */
    public Task<DataReadResponse> readData(DataReadRequest request) {
        if (account == null) {
            return Tasks.forException(new IllegalStateException("A signed-in Google account is required"));
        }
        long start = request.getStartTime(TimeUnit.MILLISECONDS);
        long end = request.getEndTime(TimeUnit.MILLISECONDS);
        long duration = request.getBucketDuration(TimeUnit.MILLISECONDS);
        List<Bucket> buckets = new ArrayList<>();
        synchronized (readings) {
            for (long from = start; from < end; from += duration) {
                long to = Math.min(from + duration, end);
                List<DataSet> dataSets = new ArrayList<>();
                boolean any = false;
                for (Map.Entry<DataType, DataType> aggregate : request.getAggregates().entrySet()) {
                    List<Reading> inBucket = new ArrayList<>();
                    for (Reading reading : readings) {
                        if (reading.dataType == aggregate.getKey() && reading.start >= from && reading.start < to) {
                            inBucket.add(reading);
                        }
                    }
                    any |= !inBucket.isEmpty();
                    dataSets.add(new DataSet(aggregate.getValue(), aggregate(aggregate.getValue(), inBucket)));
                }
                if (any) buckets.add(new Bucket(from, dataSets));
            }
        }
        return Tasks.forResult(new DataReadResponse(buckets));
    }

    /** Sums (a delta type), average/max/min (a summary) or, per activity, its duration and segments. */
    private static List<DataPoint> aggregate(DataType output, List<Reading> readings) {
        List<DataPoint> points = new ArrayList<>();
        if (readings.isEmpty()) return points;
        List<Field> fields = output.getFields();
        if (output == readings.get(0).dataType) {
            float[] sums = new float[fields.size()];
            for (Reading reading : readings) {
                for (int i = 0; i < sums.length; i++) sums[i] += reading.values[i];
            }
            points.add(point(output, sums));
        } else if ("average".equals(fields.get(0).getName())) {
            float sum = 0;
            float max = Float.NEGATIVE_INFINITY;
            float min = Float.POSITIVE_INFINITY;
            for (Reading reading : readings) {
                sum += reading.values[0];
                max = Math.max(max, reading.values[0]);
                min = Math.min(min, reading.values[0]);
            }
            points.add(point(output, sum / readings.size(), max, min));
        } else {
            Map<Integer, float[]> byActivity = new LinkedHashMap<>();
            for (Reading reading : readings) {
                float[] summary = byActivity.get((int) reading.values[0]);
                if (summary == null) {
                    summary = new float[]{reading.values[0], 0, 0};
                    byActivity.put((int) reading.values[0], summary);
                }
                summary[1] += reading.end - reading.start;
                summary[2] += 1;
            }
            for (float[] summary : byActivity.values()) points.add(point(output, summary));
        }
        return points;
    }

    private static DataPoint point(DataType dataType, float... values) {
        Value[] typed = new Value[values.length];
        for (int i = 0; i < values.length; i++) {
            typed[i] = new Value(dataType.getFields().get(i).getFormat(), values[i]);
        }
        return new DataPoint(dataType, typed);
    }
}
