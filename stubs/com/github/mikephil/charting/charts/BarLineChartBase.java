// Stand-in for MPAndroidChart (not served): only the members the app's graph views call.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private float minOffset = 15f;
    protected final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private float xMin, xMax, yMin, yMax;

    public BarLineChartBase(Context context) { super(context); }
    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }
    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public float getMinOffset() { return minOffset; }
    public void setMinOffset(float offset) { minOffset = offset; }

    /** Pixel position of an x value inside the content area. */
    protected float px(float x) {
        RectF c = viewPortHandler.contentRect;
        return xMax == xMin ? c.centerX() : c.left + (x - xMin) / (xMax - xMin) * c.width();
    }

    /** Pixel position of a y value inside the content area. */
    protected float py(float y) {
        RectF c = viewPortHandler.contentRect;
        return yMax == yMin ? c.centerY() : c.bottom - (y - yMin) / (yMax - yMin) * c.height();
    }

    /** The axis range: the custom bounds where set, else the data's extremes (bars start at 0). */
    private void computeRanges() {
        float dxMin = Float.MAX_VALUE, dxMax = -Float.MAX_VALUE, dyMin = Float.MAX_VALUE, dyMax = -Float.MAX_VALUE;
        for (DataSet<? extends Entry> set : data.getDataSets()) {
            if (set.getEntries().isEmpty()) continue;
            dxMin = Math.min(dxMin, set.getXMin()); dxMax = Math.max(dxMax, set.getXMax());
            dyMin = Math.min(dyMin, set.getYMin()); dyMax = Math.max(dyMax, set.getYMax());
        }
        // An automatic y range here is the data's extremes as they are, unlike MPAndroidChart,
        // whose YAxis widens a range that is not custom by its top and bottom space percentages
        // (10% each by default).
        if (dxMin > dxMax) { dxMin = 0f; dxMax = 0f; dyMin = 0f; dyMax = 0f; }
        if (startsAtZero()) { dyMin = Math.min(0f, dyMin); dyMax = Math.max(0f, dyMax); }
        xMin = xAxis.isAxisMinCustom() ? xAxis.getAxisMinimum() : dxMin;
        xMax = xAxis.isAxisMaxCustom() ? xAxis.getAxisMaximum() : dxMax;
        yMin = axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : dyMin;
        yMax = axisLeft.isAxisMaxCustom() ? axisLeft.getAxisMaximum() : dyMax;
    }

    protected boolean startsAtZero() { return false; }

    @Override
    protected void drawChart(Canvas canvas) {
        computeRanges();
        float off = dp(minOffset);
        paint.setTextSize(dp(axisLeft.getTextSize()));
        boolean leftLabels = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled();
        // Labels at evenly spaced values; they show the decimals that their spacing needs, and the widest one has room.
        int count = Math.max(2, axisLeft.getLabelCount());
        // Unlike MPAndroidChart, which rounds the label interval to a significant value and starts
        // labels at a multiple of it, this stub splits the range into count - 1 equal steps: yMin
        // 0, yMax 10 and 6 labels give 0, 2, 4, 6, 8 and 10.
        float interval = (yMax - yMin) / (count - 1);
        axisLeft.setDecimals(interval > 0f && interval < 1f ? (int) Math.ceil(-Math.log10(interval)) : 0);
        float labelWidth = 0f;
        for (int i = 0; leftLabels && i < count; i++) {
            labelWidth = Math.max(labelWidth, paint.measureText(axisLeft.getFormattedLabel(yMin + interval * i)) + dp(axisLeft.getXOffset()));
        }
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        float xLabelHeight = xLabels ? dp(xAxis.getTextSize()) + dp(xAxis.getYOffset()) : 0f;
        viewPortHandler.contentRect.set(off + labelWidth, off + dp(extraTopOffset), getWidth() - off,
                getHeight() - off - dp(extraBottomOffset) - xLabelHeight);
        RectF c = viewPortHandler.contentRect;
        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setStrokeWidth(dp(1));
        if (axisLeft.isEnabled()) {
            paint.setColor(axisLeft.getTextColor());
            paint.setTextAlign(Paint.Align.RIGHT);
            line.setColor(axisLeft.getGridColor());
            for (int i = 0; i < count; i++) {
                float value = yMin + interval * i;
                if (axisLeft.isDrawGridLinesEnabled()) canvas.drawLine(c.left, py(value), c.right, py(value), line);
                if (leftLabels && (i < count - 1 || axisLeft.isDrawTopYLabelEntryEnabled())) {
                    canvas.drawText(axisLeft.getFormattedLabel(value), c.left - dp(axisLeft.getXOffset()), py(value) + paint.getTextSize() / 3, paint);
                }
            }
            if (axisLeft.isDrawZeroLineEnabled() && yMin <= 0f && yMax >= 0f) {
                line.setColor(axisLeft.getZeroLineColor());
                canvas.drawLine(c.left, py(0f), c.right, py(0f), line);
            }
        }
        drawData(canvas);
        if (xLabels && xAxis.getGranularity() > 0f) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(dp(xAxis.getTextSize()));
            paint.setTextAlign(Paint.Align.CENTER);
            float first = (float) Math.ceil(xMin / xAxis.getGranularity()) * xAxis.getGranularity();
            for (float x = first; x <= xMax; x += xAxis.getGranularity()) {
                String label = xAxis.getFormattedLabel(x);
                if (label != null) canvas.drawText(label, px(x), c.bottom + dp(xAxis.getYOffset()) + paint.getTextSize(), paint);
            }
        }
    }

    /** Draws the values of one entry above it, when its data set shows values. */
    protected void drawValue(Canvas canvas, DataSet<? extends Entry> set, int setIndex, Entry entry) {
        if (!set.isDrawValuesEnabled()) return;
        // When no formatter is set, MPAndroidChart's data set hands out a default number
        // formatter, while this stub prints the float's String.valueOf text.
        String text = set.getValueFormatter() != null
                ? set.getValueFormatter().getFormattedValue(entry.getY(), entry, setIndex, viewPortHandler)
                : String.valueOf(entry.getY());
        if (text == null) return;
        paint.setColor(set.getValueTextColor());
        paint.setTextSize(dp(set.getValueTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, px(entry.getX()), py(entry.getY()) - dp(4), paint);
    }

    protected abstract void drawData(Canvas canvas);
}
