/*
 * Shows a one-off reminder as separate time and date texts, each of which can be tapped. The init
 * block inflates the layout and gives both texts touch feedback. bindReminder fills in both texts
 * from the reminder and routes their clicks to onTimeClick and onDateClick. Those callbacks are
 * read when a click happens, so they can be assigned in any order relative to binding.
 */
package com.torrono.goal.task.ui.items.reminder

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torrono.goal.R
import com.torrono.goal.`R$id`
import app.date.DateFormatsKt.forStyle
import reminder.Reminder

class SingleDateReminderView(context: Context, attributes: AttributeSet) : RelativeLayout(context, attributes) {

  private val timeFormatter = forStyle(resources, "-S")
  private val dateFormatter = forStyle(resources, "L-")
  private val timeText: TextView
  private val dateText: TextView

  var onTimeClick: (() -> Unit)? = null
  var onDateClick: (() -> Unit)? = null

  init {
    View.inflate(context, R.layout.task_details_view_reminder_single_date, this)
    timeText = findViewById(`R$id`.timeText)
    dateText = findViewById(`R$id`.dateText)

    val outValue = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    // getDrawable is called once for each text, so each view gets its own drawable instance and
    // draws its own pressed state.
    timeText.foreground = ContextCompat.getDrawable(context, outValue.resourceId)
    dateText.foreground = ContextCompat.getDrawable(context, outValue.resourceId)
  }

  fun bindReminder(reminder: Reminder.Single) {

    // Time and date come from the same reminder.time, so the two texts always describe one
    // instant.
    timeText.text = timeFormatter.print(reminder.time)
    dateText.text = dateFormatter.print(reminder.time)

    // Listeners are set again on every bind. Because they forward to the callback properties, a
    // later reassignment takes effect without binding again.
    dateText.setOnClickListener { onDateClick?.invoke() }
    timeText.setOnClickListener { onTimeClick?.invoke() }
  }
}
