package completion

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.R
import com.xwray.groupie.viewbinding.BindableItem

/**
 * The task details info row of a task that is not completed.
 */
class NotCompletedItem : BindableItem<ViewBinding>() {

    override fun getLayout() = R.layout.task_details_item_text

    override fun initializeViewBinding(view: View) = ViewBinding { view }

    override fun bind(binding: ViewBinding, position: Int) {
        (binding.root as TextView).setText(R.string.task_details_not_completed)
    }
}
