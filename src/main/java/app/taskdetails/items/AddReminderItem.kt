/*
 * A Groupie row that shows a fixed add-reminder label and forwards taps to onClick; the root view
 * itself serves as the binding.
 */
package app.taskdetails.items

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.R
import com.xwray.groupie.viewbinding.BindableItem

/**
 * The row after the reminders that adds another one.
 */
class AddReminderItem : BindableItem<ViewBinding>() {

    /**
     * Read when the tap happens, so a handler set after bind still runs.
     */
    var onClick: () -> Unit = {}

    override fun getLayout() = R.layout.task_details_item_text

    override fun initializeViewBinding(view: View) = ViewBinding { view }

    override fun bind(binding: ViewBinding, position: Int) {
        val text = binding.root as TextView
        text.setText(R.string.task_details_add_reminder)
        text.setOnClickListener { onClick() }
    }
}
