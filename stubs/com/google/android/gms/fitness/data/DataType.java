// Stand-in for com.google.android.gms.fitness.data.DataType (play-services-fitness is not served; Google Fit is a
// service on the device). Only the data types the code names, under its short names: e (TYPE_STEP_COUNT_DELTA) = step count delta,
// W = calories expended.
package com.google.android.gms.fitness.data;

public final class DataType {
    public static final DataType e = new DataType("com.google.step_count.delta");
    public static final DataType W = new DataType("com.google.calories.expended");
    public static final DataType TYPE_STEP_COUNT_DELTA = e;

    private final String name;

    private DataType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
