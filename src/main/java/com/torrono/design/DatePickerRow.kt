/*
 * Shows a horizontal, scrollable strip of days, one DayItem for each date LocalDateRange yields
 * between startDate and endDate. The selected day is drawn filled, today outlined and the rest
 * empty. createDays builds the items and wires each tap to selectDate, then to the public
 * onDateSelected callback. selectDate restyles items by index and scrolls with DaySmoothScroller.
 * Every index comes from Days.daysBetween(startDate, date), so startDate, days and the adapter
 * contents must stay in step; setDateRange keeps them in step by rebuilding the list whenever the
 * range changes.
 */
package com.torrono.design

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.date.dateFormatterForPattern
import app.ui.extensions.setTextColorRes
import app.util.time.LocalDateRange
import app.viewbinding2.DatePickerRowBinding
import org.joda.time.Days
import org.joda.time.LocalDate
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.BindableItem

class DatePickerRow(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

  private val adapter = GroupAdapter<com.xwray.groupie.GroupieViewHolder>()
  private val smoothScroller = DaySmoothScroller(context)

  /**
   * The default window starts ten days before today and ends one week later, three days before
   * today, until setDateRange replaces it.
   */
  private var startDate = LocalDate.now().minusDays(10)
  private var endDate = startDate.plusWeeks(1)
  private var selectedDate = LocalDate.now()
  /**
   * selectDate indexes this list by the day count from startDate.
   */
  private var days = listOf<DayItem>()
  /**
   * This runs only for taps on a day; calling selectDate directly does not invoke it.
   */
  var onDateSelected: (LocalDate) -> Unit = {}

  init {
    setAdapter(adapter)
    layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
    // Restyled days reuse their own view holder instead of swapping holders.
    itemAnimator = ReuseItemAnimator()
    days = createDays(startDate, endDate)
    adapter.Q(days)
  }

  private fun createDays(startDate: LocalDate, endDate: LocalDate): List<DayItem> {
    val today = LocalDate.now()
    // Each style is fixed when the items are built: selection wins over today, so a selected today
    // is FILLED.
    return LocalDateRange(startDate, endDate).map { it as LocalDate }.map { date ->
      val style = when {
        date == selectedDate -> DayStyle.FILLED
        date == today -> DayStyle.OUTLINED
        else -> DayStyle.EMPTY
      }
      // The click lambda captures its own date, and selectDate runs first so the row is restyled
      // before the listener runs.
      DayItem(style, date).also { day ->
        day.setOnClick {
          selectDate(date)
          onDateSelected(date)
        }
      }
    }
  }

  private fun scrollToDate(date: LocalDate) {
    // The target is clamped to the last adapter position, so a date past the range scrolls to the
    // end.
    val selectedDateIndex = Days.daysBetween(startDate, selectedDate).days
    val targetDateIndex = Math.min(adapter.itemCount - 1, Days.daysBetween(startDate, date).days)

    // Far away targets are positioned directly before the smooth scroll starts.
    if (Math.abs(selectedDateIndex - targetDateIndex) > 100) {
      // Example: going from index 5 to 300 is a gap of 295, so the list jumps to 300 placed 3000px
      // past the start, and the forward smooth scroll covers only that last stretch.
      if (selectedDateIndex < targetDateIndex) {
        smoothScroller.targetPosition = targetDateIndex
        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(targetDateIndex, 3000)
      } else {
        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(targetDateIndex, -3000)
      }
    }
    // Every call ends with a smooth scroll that DaySmoothScroller centers on the target.
    smoothScroller.targetPosition = targetDateIndex
    layoutManager?.startSmoothScroll(smoothScroller)
  }

  fun selectDate(date: LocalDate) {
    val today = LocalDate.now()
    // The old selected item is reset to EMPTY only when the selection actually changes; Math.min
    // maps an index past the list to the last item.
    if (selectedDate != date) {
      val prevIndex = Days.daysBetween(startDate, selectedDate).days
      val item = days[Math.min(prevIndex, days.lastIndex)]
      item.setStyle(DayStyle.EMPTY)
      item.s()
    }
    // This runs after the reset above, so today's item gets OUTLINED rather than staying EMPTY
    // when the selection leaves today.
    if (selectedDate == today && date != today) {
      val currentIndex = Days.daysBetween(startDate, today).days
      val item = days[Math.min(currentIndex, days.lastIndex)]
      item.setStyle(DayStyle.OUTLINED)
      item.s()
    }
    val index = Days.daysBetween(startDate, date).days
    // A date before startDate gives a negative index, so it gets no fill and no scroll, and
    // selectedDate keeps its old value.
    if (index >= 0) {
      val item = days[Math.min(index, days.lastIndex)]
      item.setStyle(DayStyle.FILLED)
      item.s()
      scrollToDate(date)
      // selectedDate is updated last because scrollToDate reads the old value to measure the jump
      // distance.
      selectedDate = date
    }
  }

  fun setDateRange(startDate: LocalDate, endDate: LocalDate) {
    // An unchanged range is skipped, so repeated calls neither rebuild the items nor reset the
    // scroll.
    if (startDate != this.startDate || endDate != this.endDate) {
      this.startDate = startDate
      this.endDate = endDate
      this.days = createDays(startDate, endDate)
      adapter.R()
      adapter.Q(days)
      // This jumps without animation to the selected date's index in the new range; createDays has
      // already marked that date FILLED.
      scrollToPosition(Days.daysBetween(startDate, selectedDate).days)
    }
  }

  enum class DayStyle {
    OUTLINED, FILLED, EMPTY
  }

  /**
   * style is mutable so selectDate can restyle an existing item in place; x reads it on each bind.
   */
  inner class DayItem(private var style: DayStyle, private val date: LocalDate) : BindableItem<DatePickerRowBinding>() {

    private var onClick: () -> Unit = {}

    override fun k(): Int = R.layout.item_date_picker_row_day

    override fun x(binding: DatePickerRowBinding, position: Int) {
      binding.root.apply {
        val res = when (style) {
          DayStyle.OUTLINED -> R.drawable.date_picker_row_day_bg_outlined
          DayStyle.FILLED -> R.drawable.date_picker_row_day_bg_filled
          DayStyle.EMPTY -> R.drawable.date_picker_row_day_bg_empty
        }
        setBackgroundResource(res)
      }
      // FILLED days use inverse primary text to contrast with the filled background.
      if (style == DayStyle.FILLED) {
        binding.datePickerRowDayText1.setTextColorRes(android.R.attr.textColorPrimaryInverse)
        binding.datePickerRowDayText2.setTextColorRes(android.R.attr.textColorPrimaryInverse)
      } else {
        binding.datePickerRowDayText1.setTextColorRes(android.R.attr.textColorPrimary)
        binding.datePickerRowDayText2.setTextColorRes(android.R.attr.textColorPrimary)
      }
      val dateTimeFormatter1 = resources.dateFormatterForPattern("EEE")
      val dateTimeFormatter2 = resources.dateFormatterForPattern("dd")

      // The weekday name is cut to its first two characters, and the second line shows the
      // two-digit day of month.
      binding.datePickerRowDayText1.text = dateTimeFormatter1.print(date).take(2)
      binding.datePickerRowDayText2.text = dateTimeFormatter2.print(date)
      // The listener is reset on every bind and calls whatever onClick holds at tap time.
      binding.root.setOnClickListener {
        onClick()
      }
    }

    override fun C(view: View): DatePickerRowBinding = DatePickerRowBinding.bind(view)

    fun setOnClick(newOnClick: () -> Unit) {
      onClick = newOnClick
    }

    fun setStyle(newStyle: DayStyle) {
      style = newStyle
    }

  }

  class DaySmoothScroller(context: Context) : LinearSmoothScroller(context) {
    private val millisecondsPerInch = 100F
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
      // The time per pixel is 100ms per inch divided by dpi; at 420dpi that is about 0.24ms per
      // pixel.
      return millisecondsPerInch / displayMetrics.densityDpi
    }

    // Centers the target view inside the box.
    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
      // Example: with a box of 0..1000 and a view of 100..200, the result is 500 - 150 = 350,
      // which moves the view's center to 500; snapPreference is ignored.
      return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
    }
  }

  class ReuseItemAnimator : DefaultItemAnimator() {
    override fun canReuseUpdatedViewHolder(viewHolder: ViewHolder): Boolean {
      // Returning true rebinds the same holder on change, instead of cross-fading between an old
      // and a new holder.
      return true
    }
  }
}
