/*
 * Lets the user choose a duration of up to 99 hours and 59 minutes with two number pickers
 * inflated from a layout, and exposes the choice as a Joda-Time Duration. Reading duration
 * combines both picker values into milliseconds. Writing it splits the duration into whole hours
 * and the minutes left over, then caps each part to its picker's range.
 */
package com.torrono.design.pickers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.NumberPicker
import androidx.constraintlayout.widget.ConstraintLayout
import com.torrono.design.R
import com.torrono.design.`R$id`
import java.util.concurrent.TimeUnit
import kotlin.math.min
import org.joda.time.Duration

class DurationPickerView : ConstraintLayout {
    private val hoursPicker: NumberPicker
    private val minutesPicker: NumberPicker

    /**
     * This two-argument constructor is the only one, so the view is always built with an attribute
     * set, as when it is inflated from XML.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        View.inflate(context, R.layout.view_duration_picker, this)

        hoursPicker = findViewById(`R$id`.hoursPicker)
        minutesPicker = findViewById(`R$id`.minutesPicker)

        hoursPicker.apply {
            minValue = 0;
            maxValue = 99;
            setFormatter {
                formatHour(it)
            }
        }
        minutesPicker.apply {
            minValue = 0;
            maxValue = 59;
            setFormatter {
                formatMinute(it)
            }
        }
    }

    /**
     * Pads to two digits, so 7 shows as "07".
     */
    private fun formatHour(input: Int): String {
        return input.toString().padStart(2, '0')
    }

    private fun formatMinute(input: Int): String {
        return input.toString().padStart(2, '0')
    }

    var duration: Duration
        get() {
            val hours = hoursPicker.value;
            val minutes = minutesPicker.value;
            // For 2 hours and 5 minutes this gives 125 minutes, or 7,500,000 milliseconds.
            val millis = TimeUnit.MINUTES.toMillis((hours * 60L) + minutes)
            return Duration(millis);
        }
        set(value) {
            val hours = value.standardHours
            // Gives the minutes left after the whole hours, so 90 minutes becomes 1 hour and 30
            // minutes; seconds are dropped.
            val minutes = value.standardMinutes - (hours * 60L)
            // Only the hour count is capped, so 150 hours and 20 minutes shows as 99:20.
            hoursPicker.value = min(99, hours.toInt())
            minutesPicker.value = min(59, minutes.toInt())
        }
}
