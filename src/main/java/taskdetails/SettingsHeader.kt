/*
 * Shows a fixed title in task_details_item_text, whose root view bind casts to TextView; the
 * binding is just that root, so a layout with another root type would throw at bind.
 */
package taskdetails

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.R
import com.xwray.groupie.viewbinding.BindableItem

/**
 * The title row above the task's settings.
 */
class SettingsHeader(private val title: String) : BindableItem<ViewBinding>() {

    override fun getLayout() = R.layout.task_details_item_text

    override fun initializeViewBinding(view: View) = ViewBinding { view }

    override fun bind(binding: ViewBinding, position: Int) {
        (binding.root as TextView).text = title
    }
}
