// Stand-in for MPAndroidChart (not served): only the members the app's graph views call.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import java.util.List;

public class BarChart extends BarLineChartBase<BarData> {
    public BarChart(Context context) { super(context); }
    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public BarChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    @Override
    protected boolean startsAtZero() { return true; }

    @Override
    protected void drawData(Canvas canvas) {
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        float half = data.getBarWidth() / 2f;
        List<BarDataSet> sets = data.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            BarDataSet set = sets.get(s);
            fill.setColor(set.getColor());
            for (BarEntry e : set.getEntries()) {
                float left = px(e.getX() - half), right = px(e.getX() + half);
                canvas.drawRect(left, Math.min(py(e.getY()), py(0f)), right, Math.max(py(e.getY()), py(0f)), fill);
                // Here a negative bar's value is still drawn just above its entry point, which
                // falls at the bar's lower end, while MPAndroidChart puts the values of negative
                // bars below the bar.
                drawValue(canvas, set, s, e);
            }
        }
    }
}
