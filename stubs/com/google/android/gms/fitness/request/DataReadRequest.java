// Stands in for Play services fitness' request.DataReadRequest (play-services-fitness, not served).
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class DataReadRequest {
    private final Map<DataType, DataType> aggregates;
    private final long startTimeMillis;
    private final long endTimeMillis;
    private final long bucketDurationMillis;

    private DataReadRequest(Builder builder) {
        aggregates = builder.aggregates;
        startTimeMillis = builder.startTimeMillis;
        endTimeMillis = builder.endTimeMillis;
        bucketDurationMillis = builder.bucketDurationMillis;
    }

    /** Each data type read to the aggregate type it is summed up into. */
    public Map<DataType, DataType> getAggregates() {
        return aggregates;
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(startTimeMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(endTimeMillis, TimeUnit.MILLISECONDS);
    }

    public long getBucketDuration(TimeUnit timeUnit) {
        return timeUnit.convert(bucketDurationMillis, TimeUnit.MILLISECONDS);
    }

    public static class Builder {
        private final Map<DataType, DataType> aggregates = new LinkedHashMap<>();
        private long startTimeMillis;
        private long endTimeMillis;
        private long bucketDurationMillis;

        public Builder aggregate(DataType inputType, DataType outputType) {
            // Any pair is accepted here; the library's builder rejects an output type that is not
            // the input type's aggregate.
            aggregates.put(inputType, outputType);
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit timeUnit) {
            startTimeMillis = timeUnit.toMillis(start);
            endTimeMillis = timeUnit.toMillis(end);
            return this;
        }

        public Builder bucketByTime(int duration, TimeUnit timeUnit) {
            bucketDurationMillis = timeUnit.toMillis(duration);
            return this;
        }

        public DataReadRequest build() {
            if (startTimeMillis <= 0 || endTimeMillis <= startTimeMillis) {
                throw new IllegalStateException("Invalid start time: " + startTimeMillis + " or end time: " + endTimeMillis);
            }
            if (aggregates.isEmpty()) {
                throw new IllegalStateException("Must add at least one data type");
            }
            if (bucketDurationMillis <= 0) {
                throw new IllegalStateException("Must specify a valid bucketing strategy while requesting aggregation");
            }
            return new DataReadRequest(this);
        }
    }
}
