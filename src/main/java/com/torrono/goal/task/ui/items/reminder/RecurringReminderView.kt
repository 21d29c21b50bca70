/*
 * Shows a recurring reminder as a formatted time above a day picker whose picked days mirror the
 * reminder's weekdays. The init block inflates the layout and finds the two child views.
 * bindReminder then pushes the reminder into those views and routes clicks to the three public
 * callbacks. Each click reads its callback only when it fires, so a caller can set or replace the
 * callbacks before or after binding.
 */
package com.torrono.goal.task.ui.items.reminder

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torrono.design.DayPickerView
import com.torrono.goal.R
import com.torrono.goal.`R$id`
import app.date.DateFormatsKt.forStyle
import reminder.Reminder
import app.util.time.Weekday

/**
 * Shows a view containing a list of days and a time.
 */
class RecurringReminderView(context: Context, attributes: AttributeSet) : RelativeLayout(context, attributes) {

  private val timeFormatter = forStyle(resources, "-S")
  private val timeText: TextView
  private val dayPicker: DayPickerView

  var onTimeClick: (() -> Unit)? = null
  var onDayPicked: ((Weekday) -> Unit)? = null
  var onDayUnpicked: ((Weekday) -> Unit)? = null

  init {
    View.inflate(context, R.layout.task_details_view_reminder_recurring, this)
    timeText = findViewById(`R$id`.timeText)
    dayPicker = findViewById(`R$id`.dayPicker)

    val outValue = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    // The theme's selectableItemBackground becomes the foreground, so the time text gets the
    // standard touch feedback without losing its own background.
    timeText.foreground = ContextCompat.getDrawable(context, outValue.resourceId)
  }

  fun bindReminder(reminder: Reminder.Recurring) {
    timeText.text = timeFormatter.print(reminder.time)
    // Every weekday is set, both picked and unpicked, so a view bound again to another reminder
    // keeps no picks from the earlier one.
    Weekday.values().forEach {
      dayPicker.setDayPicked(it, reminder.weekdays.contains(it))
    }

    timeText.setOnClickListener { onTimeClick?.invoke() }
    dayPicker.onDayPicked = { onDayPicked?.invoke(it) }
    dayPicker.onDayUnpicked = { onDayUnpicked?.invoke(it) }
  }
}
