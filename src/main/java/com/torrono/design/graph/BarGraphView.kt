/*
 * Wraps a bar chart with touch, legend, description, right axis and left-axis labels turned off,
 * and an x axis fixed to seven slots. bindDataSet turns a ChartData point map into bar entries,
 * scales the left axis from its min and max, and builds the data set with the current colours and
 * formatters. The formatter lambdas are read when labels are drawn, and the colours when data is
 * built, so changes show on the next redraw or bind.
 */
package com.torrono.design.graph

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.annotation.ColorInt
import app.graph.chart.ChartData
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import app.ui.extensions.adjustAlpha
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import kotlin.math.max

class BarGraphView : BarChart {

  init {
    // Runs before the properties below are initialised, so setupChart reads the chart's own grid
    // colour instead of gridColor.
    setupChart()
  }

  @ColorInt
  var labelColor: Int = Color.WHITE
    set(value) {
      // Initialisers don't call setters, so this runs only on later assignments; value text picks
      // the colour up at the next bind.
      field = value
      axisLeft.setTextColor(value)
      xAxis.setTextColor(value)
    }


  /**
   * Labels truncate toward zero, so 3.7 is shown as "3".
   */
  var valueFormatter: (Float) -> String =
    formatter@{ it.toInt().toString() }

  var xLabelFormatter: (Float) -> String =
    formatter@ { it.toInt().toString() }

  @ColorInt
  var gridColor: Int = Color.WHITE.adjustAlpha(0.5f)
    set(value) {
      field = value
      axisLeft.setGridColor(value)
      axisLeft.setZeroLineColor(value)
    }

  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  @ColorInt
  var barColor = Color.WHITE

  private fun buildBarData(values: List<BarEntry>): BarData {
    return BarDataSet(values, "Label")
      .apply {
        setColor(barColor)
        setValueTextColor(labelColor)
        setValueTextSize(14f)

        setValueFormatter { value, entry, index, viewPortHandler -> valueFormatter(value) }
      }
      .let { BarData(it) }
      .apply {
        // Half of one x unit, which leaves a gap of equal width between bars whose keys are
        // consecutive integers.
        setBarWidth(0.5f)
      }
  }

  private fun setupChart() {
    setNoDataText(null)
    setTouchEnabled(false)
    axisRight.setEnabled(false)
    legend.setEnabled(false)
    description.setEnabled(false)
    extraBottomOffset = 8f
    extraTopOffset = 16f
    minOffset = 0f
    setupXAxis()
    setupLeftAxis()
  }

  private fun setupLeftAxis() {

    with(axisLeft) {
      setEnabled(true)

      setDrawZeroLine(true)
      setDrawGridLines(false)
      setDrawAxisLine(false)

      setDrawTopYLabelEntry(false)
      setDrawLabels(false)

      setZeroLineColor(getGridColor())
      setSpaceTop(1.1f)
    }
  }

  private fun setupXAxis() {
    with(xAxis) {
      setDrawAxisLine(false)
      setDrawGridLines(false)
      setPosition(XAxis.XAxisPosition.BOTTOM)
      setTextColor(Color.WHITE)
      setTextSize(14f)

      setGranularity(1f)
      // The range -0.5 to 6.5 with granularity 1 gives seven slots centred on x = 0 to 6, and keys
      // outside it fall outside the visible range.
      setAxisMinimum(-0.5f)
      setAxisMaximum(6.5f)

      setValueFormatter { value, axis -> xLabelFormatter(value) }
    }
  }

  fun bindDataSet(dataSet: ChartData) {
    // An empty map removes any previous data instead of leaving stale bars.
    if (dataSet.points.isEmpty()) {
      clear()
    } else {
      // A null minValue pins the axis bottom at 0.
      val minValue = dataSet.minValue ?: 0f
      val maxValue: Float = dataSet.maxValue
        ?: dataSet.points.values.maxByOrNull { it.toFloat() }
        ?: 10f
      // Headroom is 5% of the max: maxValue 40 gives 2, so the axis tops out at 42, while maxValue
      // 0 gives 0 and max(1f, ...) lifts the top to 1.
      val marginSize = maxValue / 20
      val maxWithMargin = max(1f, maxValue) + marginSize

      axisLeft.apply {
        setAxisMaximum(maxWithMargin)
        setAxisMinimum(minValue)
      }
      // Each key becomes the bar's x position and its value the bar height.
      buildBarData(
        dataSet.points
          .map { BarEntry(it.key.toFloat(), it.value.toFloat()) }
      )
        .also { setData(it) }
    }

    // Redraws after either clearing or setting data.
    invalidate()
  }
}
