/*
 * Shows a recurring reminder as a time label plus a day picker, and forwards taps on them to
 * nullable callback properties set by the owner. Each constructor inflates the same layout into
 * this view and gives timeText the theme's selectable-item drawable. bind then fills the label
 * from the reminder's time, marks the days and wires listeners. The callbacks are read when an
 * event fires, so they may be set before or after bind.
 */
package com.torrono.goal.task.presentation.view.items.reminder

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torrono.common.time.WeekDay
import com.torrono.common.time.format.DateFormatFactory
import com.torrono.design.ui.DayPickerView
import com.torrono.goal.R
import com.torrono.goal.task.presentation.view.ReminderItems
import kotlinx.android.synthetic.main.task_details_view_reminder_recurring.view.*
import org.joda.time.d.b_2

class RecurringReminderView : RelativeLayout {


    /**
     * Created once per view from its resources; bind passes reminder.time to its a method to get
     * the label text.
     */
    private val timeFormatter: b_2 = DateFormatFactory.forStyle(resources, "-S")

    /**
     * Left null, taps are ignored; the lambdas installed in bind look these up at event time.
     */
    var onTimeClick: (() -> Unit)? = null
    var onDayPicked: ((WeekDay) -> Unit)? = null
    var onDayUnpicked: ((WeekDay) -> Unit)? = null


    constructor(context: Context) : super(context) {
        RelativeLayout.inflate(context, R.layout.task_details_view_reminder_recurring, this)
        val typedValue = TypedValue()
        // Passing true resolves references, so resourceId names a drawable rather than another
        // theme attribute.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
        // View.foreground is only available from API 23 (M), so older devices get the drawable as
        // the background instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            findViewById<TextView>(R.id.timeText).foreground = typedValue.resourceId.let { ContextCompat.getDrawable(context, it) }
        } else {
            findViewById<TextView>(R.id.timeText).background = typedValue.resourceId.let { ContextCompat.getDrawable(context, it) }
        }
    }

    /**
     * Same setup as the one-argument constructor; all three must stay in step.
     */
    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        RelativeLayout.inflate(context, R.layout.task_details_view_reminder_recurring, this)
        val typedValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            findViewById<TextView>(R.id.timeText).foreground = typedValue.resourceId.let { ContextCompat.getDrawable(context, it) }
        } else {
            findViewById<TextView>(R.id.timeText).background = typedValue.resourceId.let { ContextCompat.getDrawable(context, it) }
        }
    }

    constructor(context: Context, attributes: AttributeSet, defStyleAttr: Int) : super(context, attributes, defStyleAttr) {
        RelativeLayout.inflate(context, R.layout.task_details_view_reminder_recurring, this)
        val typedValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            findViewById<TextView>(R.id.timeText).foreground = typedValue.resourceId.let { ContextCompat.getDrawable(context, it) }
        } else {
            findViewById<TextView>(R.id.timeText).background = typedValue.resourceId.let { ContextCompat.getDrawable(context, it) }
        }
    }

    fun bind(reminder: ReminderItems.RecurringReminderItem) {
        timeText.text = timeFormatter.a(reminder.time)
        // Every WeekDay is set explicitly, selected or not, so a reused view drops selections left
        // over from a previous reminder.
        for (day in WeekDay.values()) {
            dayPicker.setDaySelected(day, reminder.days.contains(day))
        }
        timeText.setOnClickListener { onTimeClick?.invoke() }
        // Wrapping the property instead of assigning it lets later changes to onDayPicked take
        // effect without calling bind again.
        dayPicker.onDayPicked = { onDayPicked?.invoke(it) }
        dayPicker.onDayUnpicked = { onDayUnpicked?.invoke(it) }
    }
}
