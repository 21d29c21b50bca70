// Stand-in for MPAndroidChart (not served): only the members the app's graph views call.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class YAxis extends AxisBase {
    /**
     * Starts at 0.1 here; MPAndroidChart's YAxis starts at 10, a percent of the axis range.
     */
    private float spaceTop = 0.1f;
    private boolean drawZeroLine;
    private boolean drawTopYLabelEntry = true;
    private int zeroLineColor = Color.GRAY;

    public float getSpaceTop() { return spaceTop; }
    public void setSpaceTop(float spaceTop) { this.spaceTop = spaceTop; }
    public void setDrawZeroLine(boolean enabled) { drawZeroLine = enabled; }
    public boolean isDrawZeroLineEnabled() { return drawZeroLine; }
    public void setDrawTopYLabelEntry(boolean enabled) { drawTopYLabelEntry = enabled; }
    public boolean isDrawTopYLabelEntryEnabled() { return drawTopYLabelEntry; }
    public int getZeroLineColor() { return zeroLineColor; }
    public void setZeroLineColor(int color) { zeroLineColor = color; }
}
