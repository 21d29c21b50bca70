/*
 * Binds the target row: bind sets the toggle from frequency, where null means single and non-null
 * means repeated, and forwards its presses to the item's callbacks.
 */
package target

import android.view.View
import androidx.viewbinding.ViewBinding
import app.R
import com.torrono.goal.task.ui.items.target.RepeatToggleView
import com.xwray.groupie.viewbinding.BindableItem
import goal.Frequency

/**
 * The task's target: single or repeated (with its frequency), through RepeatToggleView.
 */
class TargetItem : BindableItem<ViewBinding>() {

    var frequency: Frequency? = null
    var onSingleClick: () -> Unit = {}
    var onRepeatClick: () -> Unit = {}

    override fun getLayout() = R.layout.task_details_item_target

    override fun initializeViewBinding(view: View) = ViewBinding { view }

    override fun bind(binding: ViewBinding, position: Int) {
        val toggle = binding.root as RepeatToggleView
        toggle.setRepeatState(frequency != null, frequency)
        // These lambdas read onSingleClick and onRepeatClick when pressed, so callbacks reassigned
        // after bind still take effect.
        toggle.onSinglePressed = { onSingleClick() }
        toggle.onRepeatPressed = { onRepeatClick() }
    }
}
