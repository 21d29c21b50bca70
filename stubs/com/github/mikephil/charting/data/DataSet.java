// Stand-in for MPAndroidChart (not served): only the members the app's graph views call.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.formatter.IValueFormatter;
import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    private final List<T> entries;
    private final String label;
    private int color = Color.rgb(140, 234, 255);
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 10f;
    private boolean drawValues = true;
    private IValueFormatter valueFormatter;

    public DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<T>() : entries;
        this.label = label;
    }

    public List<T> getEntries() { return entries; }
    public String getLabel() { return label; }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public int getValueTextColor() { return valueTextColor; }
    public void setValueTextColor(int color) { valueTextColor = color; }
    public float getValueTextSize() { return valueTextSize; }
    public void setValueTextSize(float size) { valueTextSize = size; }
    public boolean isDrawValuesEnabled() { return drawValues; }
    public void setDrawValues(boolean enabled) { drawValues = enabled; }
    public IValueFormatter getValueFormatter() { return valueFormatter; }
    public void setValueFormatter(IValueFormatter formatter) { valueFormatter = formatter; }

    /**
     * These four are worked out from the entries on every call, so later changes to the list show
     * at once; MPAndroidChart caches them and updates them only in calcMinMax or when entries are
     * added through the data set.
     */
    public float getXMin() { float m = Float.MAX_VALUE; for (T e : entries) m = Math.min(m, e.getX()); return m; }
    public float getXMax() { float m = -Float.MAX_VALUE; for (T e : entries) m = Math.max(m, e.getX()); return m; }
    public float getYMin() { float m = Float.MAX_VALUE; for (T e : entries) m = Math.min(m, e.getY()); return m; }
    public float getYMax() { float m = -Float.MAX_VALUE; for (T e : entries) m = Math.max(m, e.getY()); return m; }
}
