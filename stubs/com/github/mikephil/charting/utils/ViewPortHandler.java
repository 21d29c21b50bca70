// Stand-in for MPAndroidChart (not served): only the members the app's graph views call.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The drawing area of a chart, handed to value formatters. */
public class ViewPortHandler {
    public final RectF contentRect = new RectF();
}
