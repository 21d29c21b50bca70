package com.torrono.design.graph

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.annotation.ColorInt
import app.graph.chart.ChartData
import com.github.mikephil.charting.charts.a_2
import e9.g_2
import extensions.adjustAlpha
import f9.b_2
import f9.c_2
import kotlin.math.max

class BarGraphView : a_2 {

  init {
    // Runs before the property initializers below. Their initial values skip the custom setters,
    // so only later assignments push colors to the axes.
    setupChart()
  }

  @ColorInt
  var labelColor: Int = Color.WHITE
    set(value) {
      field = value
      axisLeft.h(value)
      xAxis.h(value)
    }


  var valueFormatter: (Float) -> String =
    formatter@{ it.toInt().toString() }

  var xLabelFormatter: (Float) -> String =
    formatter@ { it.toInt().toString() }

  @ColorInt
  var gridColor: Int = Color.WHITE.adjustAlpha(0.5f)
    set(value) {
      field = value
      axisLeft.L(value)
      axisLeft.i0(value)
    }

  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  @ColorInt
  var barColor = Color.WHITE

  private fun buildBarData(values: List<c_2>): f9.a_2 {
    return b_2(values, "Label")
      .apply {
        // barColor and labelColor are read here, so changes apply from the next bindDataSet.
        j0(barColor)
        l0(labelColor)
        m0(14f)

        // Reads valueFormatter at call time, so reassigning it later takes effect.
        Z { value, entry, index, viewPortHandler -> valueFormatter(value) }
      }
      .let { f9.a_2(it) }
      .apply {
        t(0.5f)
      }
  }

  private fun setupChart() {
    setNoDataText(null)
    setTouchEnabled(false)
    axisRight.g(false)
    legend.g(false)
    description.g(false)
    extraBottomOffset = 8f
    extraTopOffset = 16f
    minOffset = 0f
    setupXAxis()
    setupLeftAxis()
  }

  private fun setupLeftAxis() {

    with(axisLeft) {
      g(true)

      h0(true)
      I(false)
      H(false)

      g0(false)
      J(false)

      i0(r())
      j0(1.1f)
    }
  }

  private fun setupXAxis() {
    with(xAxis) {
      H(false)
      I(false)
      V(g_2.a_2.BOTTOM)
      h(Color.WHITE)
      i(14f)

      K(1f)
      G(-0.5f)
      F(6.5f)

      R { value, axis -> xLabelFormatter(value) }
    }
  }

  fun bindDataSet(dataSet: ChartData) {
    if (dataSet.points.isEmpty()) {
      // Empty points skip building bar data; invalidate still runs.
      g()
    } else {
      val minValue = dataSet.minValue ?: 0f
      val maxValue: Float = dataSet.maxValue
        ?: dataSet.points.values.maxByOrNull { it.toFloat() }
        ?: 10f
      // Example: maxValue 40 gives margin 2 and top 42; maxValue 0.5 gives margin 0.025 and top
      // 1.025, because max raises the base to 1.
      val marginSize = maxValue / 20
      val maxWithMargin = max(1f, maxValue) + marginSize

      axisLeft.apply {
        F(maxWithMargin)
        G(minValue)
      }
      buildBarData(
        dataSet.points
          .map { c_2(it.key.toFloat(), it.value.toFloat()) }
      )
        .also { setData(it) }
    }

    invalidate()
  }
}
