/*
 * Shows the day a completed task was completed as one localized text row in a Groupie list.
 */
package completion

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.R
import app.date.DateFormatsKt.forStyle
import com.xwray.groupie.viewbinding.BindableItem
import org.joda.time.LocalDate

/**
 * The task details info row of a completed task: the day it was completed.
 */
class CompletedDateItem(private val completedAt: LocalDate) : BindableItem<ViewBinding>() {

    override fun getLayout() = R.layout.task_details_item_text

    /**
     * bind casts the root to TextView, so the layout's root must be one.
     */
    override fun initializeViewBinding(view: View) = ViewBinding { view }

    override fun bind(binding: ViewBinding, position: Int) {
        val text = binding.root as TextView
        val date = forStyle(text.resources, "L-").print(completedAt)
        // The formatted date is passed as the format argument of the completed-on string.
        text.text = text.resources.getString(R.string.task_details_completed_on, date)
    }
}
