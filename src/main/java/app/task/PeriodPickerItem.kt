/*
 * Renders a Groupie list row for choosing a period: a start date, an end date shown only when
 * showEndDate is set, and a clear button. Binding fills each label with either a hint-coloured
 * prompt or the formatted date in bold accent colour, then wires clicks to the nullable callbacks.
 * The callbacks receive the current values, but the item never changes startDate or endDate
 * itself, so callers must set them and rebind. equals and hashCode ignore the callbacks and
 * compare only the two dates and the flag.
 */
package app.task

import android.graphics.Typeface
import android.view.View
import app.date.DateFormatsKt.forStyle
import app.ui.extensions.ContextExtensionsKt.getThemeColor
import com.xwray.groupie.viewbinding.BindableItem
import app.viewbinding.PeriodPickerBinding
import com.torrono.goal.R
import org.joda.time.LocalDate
import ui.applyMargins

class PeriodPickerItem(
    var startDate: LocalDate? = null,
    var endDate: LocalDate? = null,
    var showEndDate: Boolean = false
) : BindableItem<PeriodPickerBinding>(5) {
    /**
     * Receives the current startDate, possibly null, when the start label is tapped.
     */
    var onStartDateChanged: ((LocalDate?) -> Unit)? = null
    var onEndDateChanged: ((LocalDate?) -> Unit)? = null
    var onClear: (() -> Unit)? = null

    init {
        // Margins are applied once at construction, not on each bind.
        applyMargins(start = 56, end = 16)
    }

    override fun getLayout() = R.layout.task_details_item_period_picker

    override fun bind(viewBinding: PeriodPickerBinding, position: Int) {
        bindPeriodPicker(viewBinding, position)
    }

    private fun bindPeriodPicker(
        viewBinding: PeriodPickerBinding,
        position: Int
    ) {
        bindStartDate(viewBinding)
        bindEndDate(viewBinding)
        updateClearButton(viewBinding)

        // Listeners are reassigned on each bind, so a recycled view calls this item's callbacks.
        viewBinding.startDate.setOnClickListener(::onStartDateClick)
        viewBinding.endDate.setOnClickListener(::onEndDateClick)
        viewBinding.period.clear.setOnClickListener(::onClearClick)
    }

    private fun onStartDateClick(view: View) {
        onStartDateChanged?.invoke(startDate)
    }

    private fun onEndDateClick(view: View) {
        onEndDateChanged?.invoke(endDate)
    }

    private fun onClearClick(view: View) {
        onClear?.invoke()
    }

    private fun getSetDateLabelRes(): Int {
        // When an end date is visible, the empty start label asks for a start date; otherwise it
        // shows a plain set-date prompt.
        return if (showEndDate) R.string.task_details_period_picker_set_start_date else R.string.task_details_period_picker_set_date
    }

    private fun updateClearButton(binding: PeriodPickerBinding) {
        // Clear is hidden only when both dates are null; one set date is enough to show it.
        if (startDate == null && endDate == null)
            binding.period.clear.visibility = View.GONE
        else binding.period.clear.visibility = View.VISIBLE
    }

    private fun bindEndDate(binding: PeriodPickerBinding) {
        val context = binding.root.context

        if (endDate == null) {
            binding.endDate.text = context.getString(R.string.task_details_period_picker_set_end_date)
            binding.endDate.setTextColor(getThemeColor(context, android.R.attr.textColorHint))
            binding.endDate.setTypeface(null, Typeface.NORMAL)
        } else {
            binding.endDate.text = forStyle(context.resources, "S-").print(endDate)
            binding.endDate.setTextColor(getThemeColor(context, R.attr.colorAccent))
            binding.endDate.setTypeface(null, Typeface.BOLD)
        }

        // The end label and the range view are shown or hidden together, while endDate text is
        // still bound when hidden.
        if (showEndDate) {
            binding.endDate.visibility = View.VISIBLE
            binding.range.visibility = View.VISIBLE
        } else {
            binding.endDate.visibility = View.GONE
            binding.range.visibility = View.GONE
        }
    }

    private fun bindStartDate(binding: PeriodPickerBinding) {
        val context = binding.root.context

        if (startDate == null) {
            binding.startDate.text = context.getString(getSetDateLabelRes())
            binding.startDate.setTextColor(getThemeColor(context, android.R.attr.textColorHint))
            binding.startDate.setTypeface(null, Typeface.NORMAL)
        } else {
            binding.startDate.text = forStyle(context.resources, "S-").print(startDate)
            binding.startDate.setTextColor(getThemeColor(context, R.attr.colorAccent))
            binding.startDate.setTypeface(null, Typeface.BOLD)
        }
    }

    override fun initializeViewBinding(view: View) = PeriodPickerBinding.bind(view)

    override fun hashCode(): Int {
        // Null dates contribute 0 to the hash.
        var result = startDate?.hashCode() ?: 0
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + showEndDate.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PeriodPickerItem) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (showEndDate != other.showEndDate) return false
        return true
    }

    override fun toString(): String {
        return "PeriodPickerItem(startDate=$startDate, endDate=$endDate, showEndDate=$showEndDate)"
    }
}
