/*
 * Inflates the day picker row and checks its toggles, which run Monday first, along with its two
 * callbacks. Two taps on Wednesday call picked and then unpicked. setDayPicked from code checks
 * Friday's toggle but adds no entry to calls.
 */
package com.torrono.design

import android.app.Activity
import android.widget.ToggleButton
import app.util.time.Weekday
import app.view.rows.DayPickerRowBinding
import launcher.Launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The day picker as its row layout holds it: one toggle a weekday; a tap picks or unpicks that day, a set from code calls nobody. */
@RunWith(RobolectricTestRunner::class)
class DayPickerViewTest {

    @Test
    fun aTapPicksOrUnpicksItsDay_aSetFromCodeCallsNobody() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            .apply { setTheme(com.torrono.app.R.style.AppTheme) }
        val picker = DayPickerRowBinding.inflate(activity.layoutInflater, null, false).dayPicker
        val calls = mutableListOf<String>()
        picker.onDayPicked = { calls += "picked $it" }
        picker.onDayUnpicked = { calls += "unpicked $it" }
        // Index 0 is Monday, so index 2 is Wednesday and index 4 is Friday.
        val days = (0 until picker.childCount).map { picker.getChildAt(it) as ToggleButton }
        assertEquals(listOf("M", "T", "W", "T", "F", "S", "S"), Launch.texts(picker))

        days[2].performClick()
        days[2].performClick()
        picker.setDayPicked(Weekday.FRIDAY, true)

        assertEquals(listOf("picked WEDNESDAY", "unpicked WEDNESDAY"), calls)
        assertTrue(days[4].isChecked)
    }
}
