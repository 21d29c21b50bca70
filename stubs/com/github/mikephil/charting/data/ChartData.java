// Stand-in for MPAndroidChart (not served): only the members the app's graph views call.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {
    private final List<T> dataSets;

    @SafeVarargs
    protected ChartData(T... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public List<T> getDataSets() { return dataSets; }
}
