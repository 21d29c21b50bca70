/*
 * A horizontal row of toggle buttons, one per WeekDay in enum order, with equal weighted spacers
 * between them. User toggles are reported through onDayPicked and onDayUnpicked. setDaySelected
 * changes a button from code with its listener detached, so neither callback fires, and it records
 * the choice in selectedDays.
 */
package com.torrono.design.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.Space
import com.torrono.common.time.WeekDay
import com.torrono.common.time.format.dateFormatterForPattern
import com.torrono.common.ui.children
import com.torrono.common.ui.inflater
import com.torrono.design.R
import org.joda.time.n
import org.joda.time.z

class DayPickerView : LinearLayout {
    /**
     * Changed only by setDaySelected; a tap from the user does not add or remove days here.
     */
    private val selectedDays = mutableSetOf<WeekDay>()
    /**
     * Declared above init because property initializers and init run in source order, and
     * addDayButton uses this formatter.
     */
    private val dayFormatter = resources.dateFormatterForPattern("")

    var onDayPicked: ((day: WeekDay) -> Unit)? = null
    var onDayUnpicked: ((day: WeekDay) -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    constructor(
        context: Context,
        attributes: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attributes, defStyleAttr)

    init {
        orientation = LinearLayout.HORIZONTAL
        for (day: WeekDay in WeekDay.values()) {
            addDayButton(day)
        }
        clipToPadding = false
    }

    fun setDaySelected(day: WeekDay, isSelected: Boolean) {
        // The index is the day's position in enum order. Filtering to toggle buttons skips the
        // spacers: for n days the row holds 2n-1 children, and button i is child 2i.
        val index = WeekDay.values().indexOf(day)

        val child = children.filterIsInstance(SquareToggleButton::class.java)[index]
        // Detaching the listener stops this change from reaching onDayPicked or onDayUnpicked. The
        // listener is bound again afterwards.
        child.setOnCheckedChangeListener(null)
        child.isChecked = isSelected

        bindToggleListener(child, day)

        if (isSelected) {
            selectedDays.add(day)
        } else {
            selectedDays.remove(day)
        }
    }

    private fun addDayButton(day: WeekDay) {
        // A spacer goes before every button except the first, so spacers only ever sit between
        // buttons.
        if (childCount > 0)
            addSpacer()

        // The label is the first character of the formatter's output, upper-cased.
        val dayFormatted =
            dayFormatter.a(n().h(day.dayOfWeek) as z)[0].toUpperCase().toString()
        val button =
            inflater.inflate(
                R.layout.day_picker_button,
                this,
                false
            ) as SquareToggleButton
        button.run {
            // text, textOn and textOff all get the same label, so checking or unchecking the
            // button does not change its text.
            text = dayFormatted
            textOn = dayFormatted
            textOff = dayFormatted
        }

        addView(button)

        bindToggleListener(button, day)
    }

    private fun bindToggleListener(button: SquareToggleButton, day: WeekDay) {
        button.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                onDayPicked?.invoke(day)
            } else {
                onDayUnpicked?.invoke(day)
            }
        }
    }

    // Weighted spacer that spreads the day buttons evenly
    private fun addSpacer() {
        val horizontalSpace = Space(context)
        // Width 0 with weight 1 makes all spacers share the leftover width equally. The height is
        // 1 px.
        horizontalSpace.layoutParams = LinearLayout.LayoutParams(
            0,
            1
        ).apply {
            this.weight = 1f
        }
        addView(horizontalSpace)
    }
}
