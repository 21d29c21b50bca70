/*
 * Shows a one-off reminder as separate time and date labels, and forwards a tap on either label to
 * a nullable callback property set by the owner. Each constructor inflates the same layout into
 * this view and gives both labels the theme's selectable-item drawable as touch feedback. bind
 * then takes both texts from the reminder's single dateTime value and installs the click
 * listeners. The listeners read onTimeClick and onDateClick when a tap happens, so the owner can
 * assign or replace them at any point, before or after bind.
 */
package com.torrono.goal.task.presentation.view.items.reminder

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torrono.common.time.format.DateFormatFactory
import com.torrono.goal.R
import com.torrono.goal.task.presentation.view.ReminderItems
import kotlinx.android.synthetic.main.task_details_view_reminder_single_date.view.*
import org.joda.time.d.b_2

class SingleDateReminderView : RelativeLayout {


    /**
     * Created once per view from its resources with the style string shown; bind feeds it
     * reminder.dateTime for the time label.
     */
    private val timeFormatter: b_2 = DateFormatFactory.forStyle(resources, "-S")
    /**
     * Same factory as timeFormatter with a different style string; its output fills the date label
     * from the same dateTime.
     */
    private val dateFormatter: b_2 = DateFormatFactory.forStyle(resources, "L-")

    /**
     * Left null, a tap on that label does nothing.
     */
    var onTimeClick: (() -> Unit)? = null
    var onDateClick: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        RelativeLayout.inflate(context, R.layout.task_details_view_reminder_single_date, this)
        val typedValue = TypedValue()
        // Passing true resolves references, so resourceId names a drawable rather than another
        // theme attribute.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
        // View.foreground is only available from API 23 (M); below that the drawable replaces each
        // label's background instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            findViewById<TextView>(R.id.timeText).foreground = typedValue.resourceId.let { ContextCompat.getDrawable(context, it) }
            findViewById<TextView>(R.id.dateText).foreground = typedValue.resourceId.let { ContextCompat.getDrawable(context, it) }
        } else {
            findViewById<TextView>(R.id.timeText).background = typedValue.resourceId.let { ContextCompat.getDrawable(context, it) }
            findViewById<TextView>(R.id.dateText).background = typedValue.resourceId.let { ContextCompat.getDrawable(context, it) }
        }
    }

    /**
     * Same setup as the one-argument constructor; all three constructors must stay in step.
     */
    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        RelativeLayout.inflate(context, R.layout.task_details_view_reminder_single_date, this)
        val typedValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            findViewById<TextView>(R.id.timeText).foreground = typedValue.resourceId.let { ContextCompat.getDrawable(context, it) }
            findViewById<TextView>(R.id.dateText).foreground = typedValue.resourceId.let { ContextCompat.getDrawable(context, it) }
        } else {
            findViewById<TextView>(R.id.timeText).background = typedValue.resourceId.let { ContextCompat.getDrawable(context, it) }
            findViewById<TextView>(R.id.dateText).background = typedValue.resourceId.let { ContextCompat.getDrawable(context, it) }
        }
    }

    constructor(context: Context, attributes: AttributeSet, defStyleAttr: Int) : super(context, attributes, defStyleAttr) {
        RelativeLayout.inflate(context, R.layout.task_details_view_reminder_single_date, this)
        val typedValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            findViewById<TextView>(R.id.timeText).foreground = typedValue.resourceId.let { ContextCompat.getDrawable(context, it) }
            findViewById<TextView>(R.id.dateText).foreground = typedValue.resourceId.let { ContextCompat.getDrawable(context, it) }
        } else {
            findViewById<TextView>(R.id.timeText).background = typedValue.resourceId.let { ContextCompat.getDrawable(context, it) }
            findViewById<TextView>(R.id.dateText).background = typedValue.resourceId.let { ContextCompat.getDrawable(context, it) }
        }
    }

    fun bind(reminder: ReminderItems.SingleDateReminderItem) {
        // Both labels come from the one dateTime value, so they can never show different moments.
        timeText.text = timeFormatter.a(reminder.dateTime)
        dateText.text = dateFormatter.a(reminder.dateTime)
        // Each bind replaces the previous listeners rather than adding to them, so rebinding a
        // reused view is harmless.
        dateText.setOnClickListener { onDateClick?.invoke() }
        timeText.setOnClickListener { onTimeClick?.invoke() }
    }
}
