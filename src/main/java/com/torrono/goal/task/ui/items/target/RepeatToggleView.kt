/*
 * Shows a pair of buttons for choosing between a one-time task and a repeating one. The chosen
 * side gets the accent colour in bold, and the other side gets the hint colour in normal weight.
 * The repeat button's label also shows the formatted frequency when one is given. Clicks only
 * report the press through the two callbacks and leave the view unchanged. The caller must call
 * setRepeatState to change which button looks selected.
 */
package com.torrono.goal.task.ui.items.target

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torrono.goal.R
import com.torrono.goal.`R$id`
import app.ui.extensions.getThemeColor
import goal.Frequency
import goal.FrequencyFormatter

/**
 * A view showing two buttons indicating one time or a repeating task.
 */
class RepeatToggleView(context: Context, attributes: AttributeSet) : LinearLayout(context, attributes) {

  var onRepeatPressed: (() -> Unit)? = null
  var onSinglePressed: (() -> Unit)? = null

  private val repeatFormatter: FrequencyFormatter = FrequencyFormatter(resources)

  private val singleButton: TextView
  private val repeatButton: TextView

  init {
    View.inflate(context, R.layout.task_details_repeat_toggle, this)
    singleButton = findViewById(`R$id`.singleButton)
    repeatButton = findViewById(`R$id`.repeatButton)
    singleButton.setOnClickListener { onSinglePressed?.invoke() }
    repeatButton.setOnClickListener { onRepeatPressed?.invoke() }
  }

  /**
   * showRepeatSelected and showSingleSelected are exact mirrors. Any styling added to one must be
   * added to the other, or switching back and forth leaves stale styling behind.
   */
  private fun showRepeatSelected() {
    singleButton.setTextColor(ContextCompat.getColor(context, R.color.textColorHintLight))
    singleButton.setTypeface(null, Typeface.NORMAL)

    repeatButton.setTextColor(context.getThemeColor(R.attr.colorAccent))
    repeatButton.setTypeface(null, Typeface.BOLD)
  }

  private fun showSingleSelected() {
    singleButton.setTextColor(context.getThemeColor(R.attr.colorAccent))
    singleButton.setTypeface(null, Typeface.BOLD)

    repeatButton.setTextColor(ContextCompat.getColor(context, R.color.textColorHintLight))
    repeatButton.setTypeface(null, Typeface.NORMAL)
  }

  private fun setRepeatLabel(frequency: Frequency?) {
    // With no frequency the label uses the plain "unselected" string. Otherwise the formatted
    // frequency is inserted into the "selected" format string.
    if (frequency == null) {
      repeatButton.text = resources.getString(R.string.task_details_repeat_toggle_repeat_unselected)
    } else {
      val repeatString = repeatFormatter.format(frequency)
      repeatButton.text = resources.getString(R.string.task_details_repeat_toggle_repeat_selected, repeatString)
    }
  }

  /**
   * Highlight and label are decided separately. For example, repeated = true with a null frequency
   * highlights the repeat button but still shows the unselected label.
   */
  fun setRepeatState(repeated: Boolean, frequency: Frequency?) {
    if (repeated) {
      showRepeatSelected()
    } else {
      showSingleSelected()
    }
    setRepeatLabel(frequency)
  }
}
