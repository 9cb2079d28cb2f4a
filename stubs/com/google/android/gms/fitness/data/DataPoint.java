// Stands in for Play services fitness' data.DataPoint (play-services-fitness, not served).
package com.google.android.gms.fitness.data;

public final class DataPoint {
    private final DataType dataType;
    private final Value[] values;

    public DataPoint(DataType dataType, Value[] values) {
        this.dataType = dataType;
        this.values = values;
    }

    public DataType getDataType() {
        return dataType;
    }

    public Value getValue(Field field) {
        int index = dataType.getFields().indexOf(field);
        if (index < 0) throw new IllegalArgumentException(field.getName() + " is not a field of " + dataType.getName());
        return values[index];
    }
}
