// Stand-in for com.google.android.gms.fitness.data.Bucket (see HistoryClient): one time bucket with one data set.
package com.google.android.gms.fitness.data;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class Bucket {
    private final long startMillis;
    private final List<DataSet> dataSets;

    public Bucket(long startMillis, List<DataPoint> points) {
        this.startMillis = startMillis;
        // Always one data set here; Google Fit gives one per aggregated data type.
        this.dataSets = Collections.singletonList(new DataSet(points));
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public List<DataSet> getDataSets() {
        return dataSets;
    }
}
