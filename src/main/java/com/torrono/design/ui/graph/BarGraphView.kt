/*
 * Shows one bar per weekday at x positions 1 to 7, with a one-letter day name under each. Every
 * constructor runs the same setup in initBarChart, which also fixes the x-axis label callback.
 * setDataSet takes a BarGraphDataSet, builds entries in weekday order, sets the left-axis bounds
 * and redraws. valueFormatter is read each time a bar label is requested, so changing it affects
 * later draws.
 */
package com.torrono.design.ui.graph

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.github.mikephil.charting.d.h
import com.github.mikephil.charting.e.c_2
import com.github.mikephil.charting.e.j
import com.torrono.common.color.ColorUtils
import com.torrono.common.date.WeekDay
import com.torrono.common.date.format.DateFormatFactory
import org.joda.time.n

class BarGraphView : com.github.mikephil.charting.c.a_2 {

  /**
   * Called through the anonymous formatter in createBarData on every label request, so a new
   * lambda applies without rebuilding data; the default drops the fraction, e.g. 3.7 gives "3".
   */
  var valueFormatter: (Float) -> String = IntLabelFormatter

  constructor(context: Context) : super(context) { initBarChart() }
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { initBarChart() }
  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { initBarChart() }

  private fun initBarChart() {
    setNoDataText(null)
    setTouchEnabled(false)

    axisRight.d(false)

    legend.d(false)
    description.d(false)

    extraBottomOffset = 8f

    configureXAxis()
    configureLeftAxis()
  }

  private fun configureXAxis() {
    val now = n.a()

    xAxis.run {
      b(false)
      a(false)
      a(h.a_2.BOTTOM)
      d(Color.WHITE)
      h(14f)
      a(1f)
      b(0.5f)
      c(7.5f)
    }
    xAxis.a(object : com.github.mikephil.charting.f.d_2 {
      override fun a(value: Float, axis: com.github.mikephil.charting.d.a_2?): String {
        val index = value.toInt()
        // The index is truncated first, so 7.9 still counts as day 7, while 0 or 8 get an empty
        // label because only 1 to 7 hold bars.
        if (index !in 1..7) return ""
        val dayOfWeek = now.h(index).l()
        // First letter of the day name
        return DateFormatFactory.formatDayOfWeek(resources, dayOfWeek).take(1)
      }
    })
  }

  private fun configureLeftAxis() {
    axisLeft.d(true)
    axisLeft.f(true)
    axisLeft.a(false)
    axisLeft.b(false)
    axisLeft.e(false)
    axisLeft.c(false)
    axisLeft.e(ColorUtils.withAlpha(Color.WHITE, 0.5f))
  }

  fun setDataSet(dataSet: BarGraphDataSet) {
    // An empty map builds no entries and leaves the axis bounds untouched; invalidate below still
    // runs.
    if (dataSet.values.isEmpty()) {
      w()
    } else {
      // Walks days 1 to 7 in order and skips days missing from the map, so a gap stays at that x
      // rather than shifting later bars; values for days 1 and 3 give entries at x=1 and x=3.
      val entries = (1..7)
          .mapNotNull { weekDay -> dataSet.values[WeekDay.fromDayOfWeek(weekDay)]?.let { value -> c_2(weekDay.toFloat(), value) } }
      val data = createBarData(entries)

      val leftAxisMin = dataSet.minY ?: 0f
      // An explicit maxY wins, then the largest entry by b(); 10 is used only when no map key
      // matched a weekday, leaving the entry list empty.
      val leftAxisMax = dataSet.maxY ?: entries.maxBy({ it.b() })?.b() ?: 10f

      axisLeft.run {
        c(leftAxisMax)
        b(leftAxisMin)
      }
      setData(data)
    }
    // Runs on both branches, so the view redraws whether data was replaced or not.
    invalidate()
  }

  private fun createBarData(list: List<c_2>): com.github.mikephil.charting.e.a_2 {
    val set = com.github.mikephil.charting.e.b_2(list, "Label")
    set.b(Color.WHITE)
    set.c(Color.WHITE)
    set.a(14f)
    set.a(object : com.github.mikephil.charting.f.f {
      // Delegates to whatever valueFormatter holds at draw time, ignoring entry, index and
      // viewport.
      override fun a(v: Float, entry: j?, dataSetIndex: Int, viewPortHandler: com.github.mikephil.charting.k.i?): String = valueFormatter(v)
    })

    val data = com.github.mikephil.charting.e.a_2(set)
    data.a(0.5f)
    return data
  }
}
