/*
 * Shows the template's start date and optional duration as one Groupie list row. It reports taps
 * on the date through onStartDateClick. Both fields are mutable, so the owner changes them and
 * then calls notifyChanged to have bind run again. bind builds its duration formatter from the
 * current view's context each time.
 */
package com.torrono.goal.template

import android.view.View
import com.torrono.goal.R
import com.xwray.groupie.viewbinding.BindableItem
import app.common.Duration2
import app.common.DurationFormatter
import app.date.DateFormatsKt.forStyle
import org.joda.time.LocalDate
import app.util.time.DateExtensionsKt.isToday
import app.util.time.DateExtensionsKt.isTomorrow
import app.viewbinding.TaskDurationBinding

/**
 * Being a data class, its equals and hashCode cover only startDate and duration, not the click
 * callback.
 */
internal data class DataItem(
        var startDate: LocalDate = LocalDate.now(),
        var duration: Duration2? = null
) : BindableItem<TaskDurationBinding>() {

    var onStartDateClick: (() -> Unit)? = null

    override fun getLayout(): Int = R.layout.goal_template_item_data

    override fun initializeViewBinding(view: View): TaskDurationBinding {
        return TaskDurationBinding.bind(view)
    }

    override fun bind(binding: TaskDurationBinding, position: Int) {
        val context = binding.root.context
        val formatter = DurationFormatter(context)

        // Duration
        duration.let {
            // let captures the mutable duration property in a local value. This is what allows the
            // null check to smart-cast it.
            if (it != null) {
                binding.durationText.visibility = View.VISIBLE
                binding.icon.visibility = View.VISIBLE
                binding.durationText.text = formatter.format(it)
            } else {
                // INVISIBLE rather than GONE keeps the row's layout space, so the row does not
                // shift when a duration appears.
                binding.durationText.visibility = View.INVISIBLE
                binding.icon.visibility = View.INVISIBLE
            }
        }

        // Start date
        binding.startDateText.text = when {
            // The checks run in order: today, then tomorrow, then any other date formatted by
            // style. A date that is neither today nor tomorrow falls through to the formatter.
            isToday(startDate) -> binding.root.context.getString(R.string.goal_template_dialog_start_date_today)
            isTomorrow(startDate) -> binding.root.context.getString(R.string.goal_template_dialog_start_date_tomorrow)
            else -> forStyle(binding.root.resources, "M-").print(startDate)
        }

        binding.startDateText.setOnClickListener { onStartDateClick?.invoke() }
    }
}
