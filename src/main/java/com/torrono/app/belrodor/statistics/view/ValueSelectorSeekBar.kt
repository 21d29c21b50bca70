/*
 * A seek bar with two progress steps per selectable value: setMax doubles the maximum, and value
 * maps between the two. For example, value 3 sets progress 5, which reads back as (5+1)/2 = 3.
 */
package com.torrono.app.belrodor.statistics.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

class ValueSelectorSeekBar(context: Context, attributes: AttributeSet) : AppCompatSeekBar(context, attributes) {

    var onValueSelected: ((value: Int) -> Unit)? = null

    init {
        setOnSeekBarChangeListener(ValueSeekListener(this))
    }

    override fun setMax(max: Int) {
        super.setMax(max * 2)
    }

    /**
     * Each odd progress and the even progress after it give the same value: 5 and 6 both give 3,
     * and 0 gives 0.
     */
    private fun progressToValue(progress: Int) =
        if (progress == 0) {
            0
        } else {
            if (progress % 2 == 1) {
                (progress + 1) / 2
            } else {
                progress / 2
            }
        }

    var value: Int
        get() = (progress + 1) / 2
        set(value) {
            progress = value * 2 - 1
        }

    companion object {
        @JvmStatic
        fun convertProgress(bar: ValueSelectorSeekBar, progress: Int) =
            bar.progressToValue(progress)
    }

}
