// Stand-in for com.google.android.gms.fitness.data.DataPoint (see HistoryClient): a step count at a time.
package com.google.android.gms.fitness.data;

public class DataPoint {
    public final long timeMillis;
    private final int steps;

    public DataPoint(long timeMillis, int steps) {
        this.timeMillis = timeMillis;
        this.steps = steps;
    }

    public Value getValue(Field field) {
        return new Value(steps);
    }
}
