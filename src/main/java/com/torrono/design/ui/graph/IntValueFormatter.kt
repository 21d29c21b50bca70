/*
 * Chart value formatter that ignores entry, data set index and viewport, printing the value
 * truncated toward zero, e.g. 4.8 as "4".
 */
package com.torrono.design.ui.graph

import com.github.mikephil.charting.data.Entry as j
import com.github.mikephil.charting.formatter.IValueFormatter as f
import com.github.mikephil.charting.utils.ViewPortHandler as i

internal object IntValueFormatter : f {
  override fun getFormattedValue(v: Float, entry: j?, dataSetIndex: Int, viewPortHandler: i?): String = v.toInt().toString()
}
