/*
 * Shows a values map as a single line chart with configurable line, grid and label colours.
 * Colours come from property defaults and, when inflated with attributes, from styled attributes
 * applied after the base setup. setDataSet turns the map into entries sorted by x, takes axis
 * bounds from the data set or the entries, pads the y bounds and redraws. X-axis labels go through
 * xLabelFormatter.
 */
package com.torrono.design.ui.graph

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.github.mikephil.charting.e.j
import com.github.mikephil.charting.e.k
import com.github.mikephil.charting.e.l
import com.torrono.common.color.ColorUtils
import com.torrono.design.R

class LineGraphView : com.github.mikephil.charting.c.e {

  /**
   * When null, the axis callback returns null instead of text; the default prints 3.0 as "3.0".
   */
  var xLabelFormatter: ((Float) -> String)? = FloatLabelFormatter

  /**
   * No setter: it is read only when createLineData builds a data set, so a change shows after the
   * next setDataSet.
   */
  var lineColor = Color.WHITE
  /**
   * The initializer does not run this setter, so configureLeftAxis passes the default itself;
   * later assignments, including from readAttributes, go straight to axisLeft.
   */
  var gridColor = ColorUtils.withAlpha(Color.WHITE, 0.5f)
    set(value) {
      field = value
      axisLeft.a(value)
    }
  var labelColor = Color.WHITE
    set(value) {
      field = value
      axisLeft.d(value)
      xAxis.d(value)
    }

  /**
   * Widens both y bounds, e.g. minY 0 and maxY 10 become -0.03 and 10.03.
   */
  private val axisPadding = 0.03f

  constructor(context: Context) : super(context) { initLineChart() }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    // Attribute colours replace the defaults initLineChart applied, through the gridColor and
    // labelColor setters; lineColor is only stored.
    initLineChart()
    readAttributes(attrs)
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    initLineChart()
    readAttributes(attrs)
  }

  private fun readAttributes(attrs: AttributeSet) {
    context.theme.obtainStyledAttributes(attrs, R.styleable.LineGraphView, 0, 0).run {
      lineColor = getColor(R.styleable.LineGraphView_lineGraph_lineColor, Color.WHITE)
      gridColor = getColor(R.styleable.LineGraphView_lineGraph_gridColor, ColorUtils.withAlpha(Color.WHITE, 0.5f))
      labelColor = getColor(R.styleable.LineGraphView_lineGraph_labelColor, Color.WHITE)
      // A TypedArray must be recycled after reading; the fallbacks match the property
      // initializers.
      recycle()
    }
  }

  private fun initLineChart() {
    setNoDataText(null)
    setTouchEnabled(false)

    axisRight.d(false)

    legend.d(false)
    description.d(false)

    extraBottomOffset = 8f

    configureLeftAxis()
    configureXAxis()
  }

  private fun configureLeftAxis() {
    axisLeft.run {
      d(true)
      a(3, true)
      a(gridColor)
      d(labelColor)
      b(false)
      f(8f)
    }
  }

  private fun configureXAxis() {
    xAxis.run {
      a(com.github.mikephil.charting.d.h.a_2.BOTTOM)
      b(false)
      a(false)
      d(labelColor)
      h(14f)
      g(10f)
      a(1f)
      b(1f)
      c(7f)
    }
    xAxis.a(object : com.github.mikephil.charting.f.d_2 {
      override fun a(value: Float, axis: com.github.mikephil.charting.d.a_2?): String? {
        return xLabelFormatter?.invoke(value)
      }
    })
  }

  fun setDataSet(dataSet: LineGraphDataSet) {
    if (dataSet.values.isEmpty()) {
      w()
    } else {
      // Map order is not relied on; entries are sorted by ascending x with XValueComparator so the
      // line runs left to right.
      val entries = dataSet.values.entries
          .map { entry -> j(entry.key.toFloat(), entry.value.toFloat()) }
          .sortedWith(XValueComparator<j>())

      val data = createLineData(entries)

      // Explicit bounds win; the 0 and 10 fallbacks cannot be reached here because a non-empty map
      // always yields entries.
      val leftAxisMin = dataSet.minY ?: entries.minBy { it.b() }?.b() ?: 0f
      val leftAxisMax = dataSet.maxY ?: entries.maxBy { it.b() }?.b() ?: 10f
      axisLeft.run {
        // Padding applies whether the bound was given or derived.
        b(leftAxisMin - axisPadding)
        c(leftAxisMax + axisPadding)
      }

      // X bounds get no padding and follow the same precedence as the y bounds.
      val xAxisMin = dataSet.minX ?: entries.minBy { it.i() }?.i() ?: 0f
      val xAxisMax = dataSet.maxX ?: entries.maxBy { it.i() }?.i() ?: 10f
      xAxis.run {
        b(xAxisMin)
        c(xAxisMax)
        a(dataSet.xGranularity)
      }

      setData(data)
    }
    invalidate()
  }

  /**
   * Uses lineColor as it is at call time, and point values print through IntValueFormatter.
   */
  private fun createLineData(list: List<j>): k {
    val set = l(list, "Data")
    set.b(lineColor)
    set.a(l.a_2.HORIZONTAL_BEZIER)
    set.c(2f)
    set.c(Color.WHITE)
    set.a(14f)
    set.a(false)
    set.b(true)
    set.c(false)
    set.g(lineColor)
    set.a(IntValueFormatter)

    return k(set)
  }
}
