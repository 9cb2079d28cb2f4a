// Stands in for Play services fitness' data.Bucket (play-services-fitness, not served).
package com.google.android.gms.fitness.data;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class Bucket {
    private final long startTimeMillis;
    private final List<DataSet> dataSets;

    public Bucket(long startTimeMillis, List<DataSet> dataSets) {
        this.startTimeMillis = startTimeMillis;
        this.dataSets = dataSets;
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(startTimeMillis, TimeUnit.MILLISECONDS);
    }

    public List<DataSet> getDataSets() {
        return dataSets;
    }
}
