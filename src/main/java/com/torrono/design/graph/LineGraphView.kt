/*
 * Wraps an MPAndroidChart line chart as a fixed, non-interactive graph whose colors come from XML
 * attributes and whose data arrives through setDataSet. Construction runs setupChart first, which
 * styles the chart and the left and bottom axes. When attributes are given, applyAttributes runs
 * next, and its color setters push the grid and label colors onto those axes. setDataSet turns
 * ChartData points into entries sorted by x and builds one styled data set with the current
 * lineColor. It then sizes both axes from the data or its explicit bounds and redraws, while an
 * empty point list clears the chart instead.
 */
package com.torrono.design.graph

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import app.graph.chart.ChartData
import app.ui.extensions.ColorExtensionsKt.adjustAlpha
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler
import com.torrono.design.R

class LineGraphView : LineChart {

    /**
     * Has no setter, so a new value only takes effect on the next setDataSet call, when
     * createDataSet reads it for both the line and its value labels.
     */
    var lineColor: Int = Color.WHITE

    var labelColor: Int = Color.WHITE
        set(value) {
            field = value
            axisLeft.textColor = value
            xAxis.textColor = value
        }

    var gridColor: Int = adjustAlpha(Color.WHITE, 0.5f)
        set(value) {
            field = value
            axisLeft.gridColor = value
        }

    /**
     * Receives each x-axis value, and when it is null formatXAxisLabel returns null for every
     * label; the default prints the float as is, so 3f becomes "3.0".
     */
    var xLabelFormatter: ((Float) -> String)? = DefaultXLabelFormatter

    /**
     * Subtracted from the left axis minimum and added to its maximum in setDataSet, so data
     * spanning 5 to 20 gives an axis from 4.97 to 20.03.
     */
    private val axisPadding: Float = 3 / 100f

    constructor(context: Context) : super(context) {
        setupChart()
    }

    /**
     * Attributes are applied after setupChart so that their setters overwrite the default colors
     * setupChart already copied onto the axes.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupChart()
        applyAttributes(attrs)
    }

    /**
     * Builds a single series that draws its values above the curve, with no point circles and no
     * fill.
     */
    private fun createDataSet(entries: List<Entry>): LineData {
        val dataSet = LineDataSet(entries, "Data")

        dataSet.apply {
            color = lineColor
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            lineWidth = 2f
            circleColor = Color.WHITE
            valueTextSize = 14f
            setDrawCircles(false)
            setDrawValues(true)
            setDrawFilled(false)
            valueTextColor = lineColor
            valueFormatter = IValueFormatter { value, entry, dataSetIndex, viewPortHandler ->
                formatEntryLabel(value, entry, dataSetIndex, viewPortHandler)
            }
        }

        return LineData(dataSet)
    }

    private fun formatEntryLabel(
        value: Float,
        entry: Entry?,
        dataSetIndex: Int,
        viewPortHandler: ViewPortHandler?
    ): String {
        // Truncates toward zero, so 3.9 is labeled "3" and -2.7 is labeled "-2".
        return value.toInt().toString()
    }

    private fun applyAttributes(attrs: AttributeSet) {
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.LineGraphView,
            0,
            0
        )

        // The defaults match the property initializers, so an unset attribute leaves the initial
        // color in place.
        lineColor = attributes.getColor(
            R.styleable.LineGraphView_lineGraph_lineColor,
            Color.WHITE
        )

        gridColor = attributes.getColor(
            R.styleable.LineGraphView_lineGraph_gridColor,
            adjustAlpha(Color.WHITE, 0.5f)
        )

        labelColor = attributes.getColor(
            R.styleable.LineGraphView_lineGraph_labelColor,
            Color.WHITE
        )

        // Returns the TypedArray to the framework; no attribute may be read from it after this
        // call.
        attributes.recycle()
    }

    private fun setupChart() {
        setNoDataText(null)
        setTouchEnabled(false)
        axisRight.isEnabled = false
        legend.isEnabled = false
        description.isEnabled = false
        extraBottomOffset = 8f

        setupLeftAxis()
        setupXAxis()
    }

    private fun setupLeftAxis() {
        axisLeft.apply {
            isEnabled = true
            // Forces exactly three labels, spaced evenly between the axis minimum and maximum that
            // setDataSet computes.
            setLabelCount(3, true)
            gridColor = this@LineGraphView.gridColor
            spaceTop = 1.1f
            textColor = labelColor
            setDrawGridLines(false)
            xOffset = 8f
        }
    }

    private fun setupXAxis() {
        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            setDrawAxisLine(false)
            textColor = labelColor
            textSize = 14f
            yOffset = 10f
            granularity = 1f
            // These bounds hold only until the first non-empty setDataSet call replaces them with
            // the data's x range.
            axisMinimum = 1f
            axisMaximum = 7f
            valueFormatter = IAxisValueFormatter { value, axis ->
                formatXAxisLabel(value, axis)
            }
        }
    }

    private fun formatXAxisLabel(value: Float, axis: AxisBase?): String? {
        return xLabelFormatter?.invoke(value)
    }

    fun setDataSet(
        dataSet: ChartData
    ) {
        if (dataSet.values.isEmpty()) {
            clear()
        } else {
            // Entries are sorted by x because the line data set expects ascending x values when it
            // draws and looks up entries.
            val entries = dataSet.values.map { (timestamp, value) ->
                Entry(timestamp.toFloat(), value.toFloat())
            }.sortedWith(EntryXComparator())

            val lineData = createDataSet(entries)

            // Bounds given in ChartData take precedence over the data; otherwise y values 3 and 7
            // give a range of 3 to 7 before padding.
            val effectiveMin = dataSet.minY ?: entries.minOfOrNull { it.y } ?: 0f
            val effectiveMax = dataSet.maxY ?: entries.maxOfOrNull { it.y } ?: 10f

            axisLeft.apply {
                axisMinimum = effectiveMin - axisPadding
                axisMaximum = effectiveMax + axisPadding
            }

            xAxis.apply {
                axisMinimum = dataSet.minX ?: entries.minOfOrNull { it.x } ?: 0f
                axisMaximum = dataSet.maxX ?: entries.maxOfOrNull { it.x } ?: 10f
                // Replaces the granularity of 1 from setupXAxis and sets the smallest step between
                // x-axis labels.
                granularity = dataSet.granularity
            }

            data = lineData
        }

        // Runs in both branches so the view redraws after clearing as well as after new data.
        invalidate()
    }

    /**
     * Comparator for sorting entries by x value
     */
    private class EntryXComparator : Comparator<Entry> {
        /**
         * A null entry compares as if its x were 0.
         */
        override fun compare(o1: Entry?, o2: Entry?): Int {
            return (o1?.x ?: 0f).compareTo(o2?.x ?: 0f)
        }
    }

    /**
     * Default formatter for X-axis labels
     */
    private object DefaultXLabelFormatter : (Float) -> String {
        override fun invoke(value: Float): String {
            return value.toString()
        }
    }
}
