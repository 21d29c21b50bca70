package app.taskdetails.items

import android.view.View
import androidx.viewbinding.ViewBinding
import app.R
import com.xwray.groupie.viewbinding.BindableItem

/**
 * The reminders section's title row with its add and clear buttons; clear shows only when
 * there are reminders.
 */
class ReminderHeader(private val isEmpty: Boolean) : BindableItem<ViewBinding>() {

    var onAddClick: () -> Unit = {}
    var onClearClick: () -> Unit = {}

    override fun getLayout() = R.layout.task_details_item_reminder_header

    override fun initializeViewBinding(view: View) = ViewBinding { view }

    override fun bind(binding: ViewBinding, position: Int) {
        val root = binding.root
        root.findViewById<View>(R.id.reminderAddButton).setOnClickListener { onAddClick() }
        val clear = root.findViewById<View>(R.id.reminderClearButton)
        clear.visibility = if (isEmpty) View.GONE else View.VISIBLE
        clear.setOnClickListener { onClearClick() }
    }
}
