package com.torrono.design

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.ToggleButton
import app.graph.chart.ChartData
import app.util.time.Weekday
import com.torrono.design.graph.BarGraphView
import com.torrono.design.graph.LineGraphView
import com.torrono.design.pickers.DurationPickerView
import org.joda.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The design widgets: graphs, day picker, duration picker, bottom navigation bar. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DesignWidgetsTest {

    private val context = RuntimeEnvironment.getApplication().also { it.setTheme(R.style.AppTheme) }
    private val attrs get() = Robolectric.buildAttributeSet().build()

    private fun render(view: View): Bitmap {
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 300, 200)
        return Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    private fun Bitmap.has(color: Int): Boolean {
        val pixels = IntArray(width * height).also { getPixels(it, 0, width, 0, 0, width, height) }
        return pixels.any { it == color }
    }

    @Test
    fun lineGraphDrawsItsPointsSortedByXWithPaddedBounds() {
        val graph = LineGraphView(context, attrs)
        graph.lineColor = Color.RED

        graph.setDataSet(ChartData(mapOf(3f to 8f, 1f to 2f, 2f to 5f)))

        assertEquals(listOf(1f, 2f, 3f), graph.data.dataSets[0].entries.map { it.x })
        assertEquals(1.97f, graph.axisLeft.axisMinimum, 1e-5f)
        assertEquals(8.03f, graph.axisLeft.axisMaximum, 1e-5f)
        assertTrue(render(graph).has(Color.RED))
    }

    @Test
    fun barGraphTopsItsAxisAboveTheHighestBarAndClearsOnNoPoints() {
        val graph = BarGraphView(context, attrs)
        graph.barColor = Color.BLUE

        graph.bindDataSet(ChartData(mapOf(0f to 40f, 1f to 10f)))
        assertEquals(42f, graph.axisLeft.axisMaximum, 1e-5f)
        assertTrue(render(graph).has(Color.BLUE))

        graph.bindDataSet(ChartData(emptyMap()))
        assertNull(graph.data)
    }

    @Test
    fun dayPickerReportsUserPicksButNotProgrammaticOnes() {
        val picker = DayPickerView(context, attrs)
        val picked = mutableListOf<Weekday>()
        picker.onDayPicked = { picked += it }

        picker.setDayPicked(Weekday.WEDNESDAY, true)
        assertTrue((picker.getChildAt(2) as ToggleButton).isChecked)
        assertEquals(emptyList<Weekday>(), picked)

        picker.getChildAt(4).performClick()
        assertEquals(listOf(Weekday.FRIDAY), picked)
    }

    @Test
    fun durationPickerClampsHoursAt99AndDropsSeconds() {
        val picker = DurationPickerView(context, attrs)

        picker.duration = Duration.standardMinutes(120 * 60 + 15).plus(Duration.standardSeconds(40))

        assertEquals(Duration.standardMinutes(99 * 60 + 15), picker.duration)
    }

    @Test
    fun bottomNavigationBarSelectsTheClickedButtonAndReportsItsIndex() {
        val bar = BottomNavigationBar(context, attrs)
        val clicks = mutableListOf<Int>()
        bar.onButtonClick = { clicks += it }

        bar.findViewById<View>(`R$id`.barButton3).performClick()

        assertEquals(listOf(2), clicks)
    }
}
