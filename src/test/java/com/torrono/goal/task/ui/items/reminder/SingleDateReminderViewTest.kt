/*
 * Builds the reminder row under Robolectric and binds a one-time reminder. It checks that the time
 * and date texts match the app's own formatters for the same instant, and that a tap on the date
 * reaches onDateClick exactly once.
 */
package com.torrono.goal.task.ui.items.reminder

import android.widget.TextView
import app.date.DateFormatsKt.forStyle
import com.torrono.goal.`R$id`
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import reminder.Reminder

/** A task's one-time reminder row: its time and date, and taps on each. */
@RunWith(RobolectricTestRunner::class)
class SingleDateReminderViewTest {

    @Test
    fun showsTheReminderTimeAndDate_andReportsDateTaps() {
        val context = RuntimeEnvironment.getApplication()
        val view = SingleDateReminderView(context, Robolectric.buildAttributeSet().build())
        val time = DateTime(2030, 1, 2, 9, 30)
        var dateTaps = 0
        // The callback is set before bindReminder and tapped after it, so the check also shows
        // that binding keeps the listener.
        view.onDateClick = { dateTaps++ }
        view.bindReminder(Reminder.Single("r1", time))

        // The expected texts are built with forStyle from the same resources rather than written
        // out, so they follow whatever locale the test runs in.
        assertEquals(forStyle(context.resources, "-S").print(time), view.findViewById<TextView>(`R$id`.timeText).text.toString())
        assertEquals(forStyle(context.resources, "L-").print(time), view.findViewById<TextView>(`R$id`.dateText).text.toString())
        view.findViewById<TextView>(`R$id`.dateText).performClick()
        assertEquals(1, dateTaps)
    }
}
