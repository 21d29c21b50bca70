/*
 * Implements a two-option toggle that inflates its own layout, forwards presses on the single and
 * repeat buttons to nullable callbacks, and shows which option is chosen. setSelection is the only
 * way to change what it displays: it highlights one button in the theme accent color and bold,
 * dims the other to the hint color, and rewrites the repeat button's label from the schedule. The
 * view stores no selection of its own, so a caller must call setSelection again after handling a
 * press.
 */
package com.torrono.goal.task.presentation.view.items.target

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.torrono.common.RepeatSchedule
import com.torrono.common.util.ThemeUtils
import com.torrono.goal.R
import com.torrono.goal.task.presentation.view.RepeatTextFormatter
import kotlinx.android.synthetic.main.task_details_repeat_toggle.view.*

class RepeatToggleView : LinearLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    constructor(context: Context, attributes: AttributeSet, defStyleAttr: Int) : super(context, attributes, defStyleAttr)

    var onSinglePressed: (() -> Unit)? = null

    var onRepeatPressed: (() -> Unit)? = null

    // Built during property initialization, which runs before the init block, so it is ready
    // whenever setSelection is called.
    private val formatter: RepeatTextFormatter = RepeatTextFormatter(resources)

    init {
        // Inflates into this view itself; singleButton and repeatButton come from this layout, so
        // the listeners below must be set after it.
        LinearLayout.inflate(context, R.layout.task_details_repeat_toggle, this)

        // A press only invokes the callback; the highlighting stays as it was until setSelection
        // is called.
        singleButton.setOnClickListener {
            onSinglePressed?.invoke()
        }
        repeatButton.setOnClickListener {
            onRepeatPressed?.invoke()
        }
    }

    // The highlight and the label are set independently: isRepeat = true with a null schedule
    // highlights the repeat button but still shows the unselected repeat text.
    fun setSelection(isRepeat: Boolean, repeatSchedule: RepeatSchedule?) {
        if (isRepeat) selectRepeat() else selectSingle()
        updateRepeatLabel(repeatSchedule)
    }

    private fun selectSingle() {
        singleButton.apply {
            setTextColor(ThemeUtils.resolveColor(context, R.attr.colorAccent))
            setTypeface(null, Typeface.BOLD)
        }
        repeatButton.apply {
            setTextColor(ContextCompat.getColor(context, R.color.textColorHintLight))
            setTypeface(null, Typeface.NORMAL)
        }
    }

    private fun selectRepeat() {
        singleButton.apply {
            setTextColor(ContextCompat.getColor(context, R.color.textColorHintLight))
            setTypeface(null, Typeface.NORMAL)
        }
        repeatButton.apply {
            setTextColor(ThemeUtils.resolveColor(context, R.attr.colorAccent))
            setTypeface(null, Typeface.BOLD)
        }
    }

    // A null schedule gives the plain repeat label; otherwise the formatter's text for the
    // schedule is inserted into the selected-label string.
    private fun updateRepeatLabel(repeatSchedule: RepeatSchedule?) {
        if (repeatSchedule == null) {
            repeatButton.text = resources.getString(R.string.task_details_repeat_toggle_repeat_unselected)
        } else {
            repeatButton.text = resources.getString(R.string.task_details_repeat_toggle_repeat_selected, formatter.format(repeatSchedule))
        }

    }
}
