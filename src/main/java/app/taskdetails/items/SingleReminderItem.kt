/*
 * A Groupie row that binds a single-date reminder into the SingleDateReminderView at the layout's
 * root and passes its date and time taps on to the item's callbacks.
 */
package app.taskdetails.items

import android.view.View
import androidx.viewbinding.ViewBinding
import app.R
import com.torrono.goal.task.ui.items.reminder.SingleDateReminderView
import com.xwray.groupie.viewbinding.BindableItem
import reminder.Reminder

/**
 * One single-date reminder row; its date and time taps are reported separately.
 */
class SingleReminderItem(private val reminder: Reminder.Single) : BindableItem<ViewBinding>() {

    var onDateClick: () -> Unit = {}
    var onTimeClick: () -> Unit = {}

    override fun getLayout() = R.layout.task_details_item_reminder_single

    override fun initializeViewBinding(view: View) = ViewBinding { view }

    override fun bind(binding: ViewBinding, position: Int) {
        val view = binding.root as SingleDateReminderView
        view.bindReminder(reminder)
        // The view's handlers read these properties at tap time, so they can be replaced after
        // bind.
        view.onDateClick = { onDateClick() }
        view.onTimeClick = { onTimeClick() }
    }
}
