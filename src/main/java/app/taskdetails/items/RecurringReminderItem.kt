/*
 * A Groupie row that binds one recurring reminder into the RecurringReminderView at the layout's
 * root and routes the view's time tap and day taps to the item's callbacks.
 */
package app.taskdetails.items

import android.view.View
import androidx.viewbinding.ViewBinding
import app.R
import app.util.time.Weekday
import com.torrono.goal.task.ui.items.reminder.RecurringReminderView
import com.xwray.groupie.viewbinding.BindableItem
import reminder.Reminder

/**
 * One recurring reminder row; a picked or unpicked day is reported as the tapped day.
 */
class RecurringReminderItem(private val reminder: Reminder.Recurring) : BindableItem<ViewBinding>() {

    var onTimeClick: () -> Unit = {}
    var onDayChange: (Weekday) -> Unit = {}

    override fun getLayout() = R.layout.task_details_item_reminder_recurring

    override fun initializeViewBinding(view: View) = ViewBinding { view }

    override fun bind(binding: ViewBinding, position: Int) {
        val view = binding.root as RecurringReminderView
        view.bindReminder(reminder)
        view.onTimeClick = { onTimeClick() }
        // Picks and unpicks both reach onDayChange with only the day, so the callback alone cannot
        // tell which one happened.
        view.onDayPicked = { onDayChange(it) }
        view.onDayUnpicked = { onDayChange(it) }
    }
}
