/*
 * Inflates one row of NotificationFieldAdapter and binds it first to an enabled morning reminder,
 * then to a disabled evening one. It checks the switch, the time and the title shown. Tap and
 * toggle callbacks are recorded per item. This shows that rebinding fires neither callback and
 * that a later switch change is reported to the evening item only.
 */
package app.notifications2

import android.view.View
import android.widget.FrameLayout
import android.widget.Switch
import android.widget.TextView
import app.dailyreminder.DailyNotificationSetting
import org.joda.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A reminder row of the reminder settings: its switch, its time while on, and what a tap or a toggle reports. */
@RunWith(RobolectricTestRunner::class)
class NotificationFieldAdapterTest {

    @Test
    fun aRowShowsItsReminderAndReportsOnlyTheUsersToggles() {
        val toggles = mutableListOf<Pair<String, Boolean>>()
        var clicks = 0
        // The title is android.R.string.ok, so its text is known without app strings.
        fun item(name: String, setting: DailyNotificationSetting) = NotificationFieldAdapter.NotificationFieldItem(
            android.R.string.ok, setting, { clicks++ }, { on: Boolean -> toggles.add(name to on) })
        val adapter = NotificationFieldAdapter()
        adapter.items = listOf(
            item("morning", DailyNotificationSetting(LocalTime(8, 30), true)),
            item("evening", DailyNotificationSetting(LocalTime(20, 0), false))
        )
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        val row = holder.itemView
        // Views are found by resource name at runtime through getIdentifier.
        fun <T : View> view(name: String) = row.findViewById<T>(row.resources.getIdentifier(name, "id", row.context.packageName))
        val switch = view<Switch>("switch_reminder")
        val time = view<TextView>("text_reminder_time")

        adapter.onBindViewHolder(holder, 0)
        assertEquals(true, switch.isChecked)
        assertEquals(View.VISIBLE, time.visibility)
        // 8:30 is shown as "8:30 AM", a 12-hour format.
        assertEquals("8:30 AM", time.text.toString())
        assertEquals("OK", view<TextView>("text_reminder_title").text.toString())

        adapter.onBindViewHolder(holder, 1) // the row is reused: the morning reminder hears nothing
        assertEquals(false, switch.isChecked)
        assertEquals(View.GONE, time.visibility)
        switch.isChecked = true
        // Clicking the row counts as one tap, reported through the click callback.
        row.performClick()

        assertEquals(listOf("evening" to true), toggles)
        assertEquals(1, clicks)
    }
}
