/*
 * Keeps a seek bar and a text label in step with a Frequency target and reports user changes.
 * Assigning target reformats the label and moves the bar. Dragging builds a new count with the
 * current unit, while an item selection keeps the count and swaps the unit, and both then call
 * onTargetChanged.
 */
package app.ui.dialogs

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.torrono.goal.R
import com.torrono.goal.`R$id`
import goal.Frequency
import goal.FrequencyFormatter
import java.util.Locale

internal class TargetPickerView(context: Context) : ConstraintLayout(context),
        SeekBar.OnSeekBarChangeListener, AdapterView.OnItemSelectedListener {
    var target: Frequency = Frequency(1, Frequency.Unit.WEEKLY)
        set(value) {
            field = value
            updateViews(value)
        }

    private val formatter = FrequencyFormatter(resources)

    var onTargetChanged: ((Frequency) -> Unit)? = null

    private val seekBar: AppCompatSeekBar
    private val valueText: TextView

    init {
        View.inflate(this.context, R.layout.task_details_view_target_picker, this)

        seekBar = findViewById(`R$id`.seekBar)
        valueText = findViewById(`R$id`.valueText)
        seekBar.max = 6
        seekBar.setOnSeekBarChangeListener(this)
        // Runs after both views are found, because the setter's updateViews writes to them and
        // reads formatter.
        target = Frequency(1, Frequency.Unit.WEEKLY)
    }

    private fun updateViews(target: Frequency) {
        val value = target.value
        val formatted = formatter.format(target).let { it.replaceFirstChar { c -> if (c.isLowerCase()) c.titlecase(Locale.ROOT) else "$c" } }
        valueText.text = formatted
        // Count 1 maps to progress 0. The onProgressChanged this triggers has fromUser false and
        // is ignored, so setting target never loops back.
        seekBar.progress = value - 1
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            // Progress 0 to 6 gives counts 1 to 7; for example, progress 3 becomes 4.
            target = Frequency(1 + progress, target.unit)
            onTargetChanged?.invoke(target)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val value = target.value
        // Throws if parent is null or if the selected item is not a Frequency.Unit.
        val unit: Frequency.Unit = parent!!.getItemAtPosition(position) as Frequency.Unit
        this.target = Frequency(value, unit)
        onTargetChanged?.invoke(target)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
