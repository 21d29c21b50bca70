/*
 * Lays out one square ToggleButton for each Weekday value in a horizontal ConstraintLayout chain.
 * Each button is labeled with the uppercase first letter of the localized short day name. User
 * toggles are reported through onDayPicked and onDayUnpicked. setDayPicked changes a button with
 * its listener detached, so it triggers neither callback. The spacing comes from the
 * dayPicker_dayPadding attribute, which init reads before building the buttons.
 */
package com.torrono.design

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ToggleButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.ColorStateListsKt.colorStateListOf as createStateList
import app.date.dateFormatterForPattern
import app.ui.extensions.childViews
import app.ui.extensions.createHorizontalChain
import app.ui.extensions.dpToPx
import app.ui.extensions.getThemeColor
import app.util.time.Weekday
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormatter

class DayPickerView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

  /**
   * The default is 8dp, and the XML attribute overrides it. readAttributes must run before
   * addDayButtons because the margins are computed from this value.
   */
  private var dayPadding = 8f.dpToPx(context)

  /**
   * Only setDayPicked updates this set; user toggles are not recorded here.
   */
  private val pickedDays = mutableSetOf<Weekday>()

  private val dateTimeFormatter: DateTimeFormatter = resources.dateFormatterForPattern("E")

  var onDayPicked: ((Weekday) -> Unit)? = null
  var onDayUnpicked: ((Weekday) -> Unit)? = null

  init {
    clipToPadding = false

    readAttributes(attrs)

    addDayButtons()
  }

  private fun createDayButton(day: Weekday): View {
    // This takes the date in the current week with the matching ISO day number, and only the first
    // character of its name is used, so days that share an initial get the same label.
    val date = LocalDate().withDayOfWeek(day.isoDayNumber())
    val label = dateTimeFormatter.print(date)[0].uppercaseChar().toString()
    return ToggleButton(context).also { button ->
      button.id = generateViewId()
      // Zero width and height let the constraints size the button, and ratio 1 keeps it square.
      button.layoutParams = LayoutParams(0, 0).also { params ->
        params.dimensionRatio = "1"
      }
      button.setBackgroundResource(R.drawable.day_picker_selector)
      button.text = label
      // All three texts are the same label, so checking a button changes only its background and
      // text color.
      button.textOn = label
      button.textOff = label
      val textColor = button.context.getThemeColor(android.R.attr.textColorPrimary)
      val activeTextColor = button.context.getThemeColor(android.R.attr.textColorPrimaryInverse)
      // Checked buttons use the inverse primary color; all other buttons use the primary color.
      button.setTextColor(
        createStateList(
          textColor,
          mapOf(android.R.attr.state_checked to activeTextColor)
        )
      )
      bindCheckListener(button, day)
    }
  }

  private fun readAttributes(set: AttributeSet) {
    val typedArray = context.obtainStyledAttributes(set, R.styleable.DayPickerView, 0, 0)
    dayPadding = typedArray.getDimension(R.styleable.DayPickerView_dayPicker_dayPadding, dayPadding)
    // The TypedArray is recycled once the single value has been read.
    typedArray.recycle()
  }

  private fun bindCheckListener(button: ToggleButton, day: Weekday) {
    button.setOnCheckedChangeListener { _, isChecked ->
      if (isChecked) {
        onDayPicked?.invoke(day)
      } else {
        onDayUnpicked?.invoke(day)
      }
    }
  }

  private fun addDayButtons() {
    val days = Weekday.values()
    val chainViews = days.mapIndexed { index, day ->
      createDayButton(day).also { button ->
        (button.layoutParams as LayoutParams).apply {
          when (index) {
            // Each pair of neighbors splits dayPadding, half from each side, and the outer edges
            // get no margin; for example, 8dp gives 4dp on each inner side.
            0 -> marginEnd = (dayPadding / 2).toInt()
            days.lastIndex -> marginStart = (dayPadding / 2).toInt()
            else -> {
              marginStart = (dayPadding / 2f).toInt()
              marginEnd = (dayPadding / 2f).toInt()
            }
          }
        }
        addView(button)
      }
    }
    createHorizontalChain(chainViews).applyTo(this)
  }

  fun setDayPicked(day: Weekday, isPicked: Boolean) {
    // This relies on the buttons being the only ToggleButton children, added in Weekday order, so
    // the enum index finds the matching button.
    val dayIndex = Weekday.values().indexOf(day)
    val button = childViews().filterIsInstance<ToggleButton>()[dayIndex]
    // Detaching the listener before setting isChecked keeps this change from firing onDayPicked or
    // onDayUnpicked.
    button.setOnCheckedChangeListener(null)
    button.isChecked = isPicked
    bindCheckListener(button, day)
    if (isPicked) {
      pickedDays.add(day)
    } else {
      pickedDays.remove(day)
    }
  }
}
