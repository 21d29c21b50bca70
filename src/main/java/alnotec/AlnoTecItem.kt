/*
 * Shows one AlnoTecState as a row with a switch, an optional hint text and an optional day picker,
 * and passes user input out through two callback fields. bind first detaches the switch listener,
 * sets up the views for Daily, Off or Days, and then reattaches the listeners, so setting
 * isChecked from the model does not report a toggle. getChangePayload lets a change of picked days
 * between two Days states reach the view as a partial rebind payload.
 */
package alnotec

import android.view.View
import com.torrono.goal.R
import com.torrono.goal.task.ui.AlnoTecState
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import app.viewbinding.AlnoTecBinding
import app.goal5.UiState
import app.util.time.Weekday
import ui.applyMargins

data class AlnoTecItem(
    var model: AlnoTecState = AlnoTecState.Daily
) : BindableItem<AlnoTecBinding>(6L) {

    /**
     * Receives the switch's new checked state, and also true when the row is tapped while the
     * switch is off; while null, input is ignored.
     */
    var toggleListener: ((Boolean) -> Unit)? = null
    /**
     * Receives a day each time it is picked or unpicked, with no flag telling which of the two
     * happened.
     */
    var dayPickedListener: ((Weekday) -> Unit)? = null

    init {
        applyMargins(start = 56, end = 16)
    }

    override fun getLayout() = R.layout.task_details_item_auto_plan

    override fun initializeViewBinding(view: View) = AlnoTecBinding.bind(view)

    override fun bind(viewBinding: AlnoTecBinding, position: Int) {
        // Removes the old listener before isChecked is set below; otherwise binding a recycled
        // view would call toggleListener with the model's own value.
        viewBinding.planSwitch.setOnCheckedChangeListener(null)
        when (val model = model) {
            AlnoTecState.Daily -> {
                viewBinding.description.visibility = View.GONE
                viewBinding.dayPicker.visibility = View.GONE
                viewBinding.planSwitch.isChecked = true
            }
            AlnoTecState.Off -> {
                viewBinding.description.visibility = View.VISIBLE
                viewBinding.dayPicker.visibility = View.GONE
                viewBinding.description.text = viewBinding.root.context
                    .getString(R.string.task_details_auto_plan_date_hint)
                viewBinding.planSwitch.isChecked = false
            }
            is AlnoTecState.Days -> {
                viewBinding.description.visibility = View.VISIBLE
                viewBinding.description.text = viewBinding.root.context
                    .getString(R.string.task_details_auto_plan_week_hint)
                viewBinding.dayPicker.visibility = View.VISIBLE
                // Every weekday is set explicitly, so a recycled picker keeps no marks from an
                // earlier model; for example, days = {Monday} picks Monday and unpicks the other
                // six.
                Weekday.values().forEach { day ->
                    viewBinding.dayPicker.setDayPicked(day = day, isPicked = day in model.days)
                }
                viewBinding.planSwitch.isChecked = true
            }
        }
        viewBinding.planSwitch.setOnCheckedChangeListener { _, checked ->
            toggleListener?.invoke(checked)
        }
        // A tap on the row can only turn planning on; when the switch is already on, the tap does
        // nothing.
        viewBinding.root.setOnClickListener {
            if (!viewBinding.planSwitch.isChecked) {
                toggleListener?.invoke(true)
            }
        }
        // Picking and unpicking a day are both reported to the same listener
        viewBinding.dayPicker.onDayPicked = { dayPickedListener?.invoke(it) }
        viewBinding.dayPicker.onDayUnpicked = { dayPickedListener?.invoke(it) }
    }

    /**
     * Only a change from Days to Days with different day sets yields UiState.Loading; equal sets,
     * any other pair of states or a new item that is not an AlnoTecItem fall back to the Groupie
     * default.
     */
    override fun getChangePayload(newItem: Item<*>): Any? {
        return when (val oldModel = model) {
            is AlnoTecState.Days -> when (val newModel = (newItem as? AlnoTecItem)?.model) {
                is AlnoTecState.Days ->
                    if (oldModel.days != newModel.days) UiState.Loading else super.getChangePayload(newItem)

                else -> super.getChangePayload(newItem)
            }
            else -> super.getChangePayload(newItem)
        }
    }
}
