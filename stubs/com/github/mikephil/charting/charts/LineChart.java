// Stand-in for MPAndroidChart (not served): only the members the app's graph views call.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) { super(context); }
    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public LineChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    @Override
    protected void drawData(Canvas canvas) {
        Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        stroke.setStyle(Paint.Style.STROKE);
        List<LineDataSet> sets = data.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            LineDataSet set = sets.get(s);
            List<Entry> entries = set.getEntries();
            Path path = new Path();
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                if (i == 0) {
                    path.moveTo(px(e.getX()), py(e.getY()));
                } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    Entry prev = entries.get(i - 1);
                    float midX = (px(prev.getX()) + px(e.getX())) / 2f;
                    path.cubicTo(midX, py(prev.getY()), midX, py(e.getY()), px(e.getX()), py(e.getY()));
                } else {
                    path.lineTo(px(e.getX()), py(e.getY()));
                }
            }
            stroke.setColor(set.getColor());
            stroke.setStrokeWidth(dp(set.getLineWidth()));
            // The path is only stroked: isDrawFilledEnabled is never checked, so
            // setDrawFilled(true) fills nothing here, unlike MPAndroidChart, which fills the area
            // under the line.
            canvas.drawPath(path, stroke);
            Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
            dot.setColor(set.getCircleColor());
            for (Entry e : entries) {
                if (set.isDrawCirclesEnabled()) canvas.drawCircle(px(e.getX()), py(e.getY()), dp(4), dot);
                drawValue(canvas, set, s, e);
            }
        }
    }
}
