/*
 * A seek bar that exposes whole values while keeping its internal progress at double resolution.
 * setMax doubles the limit, the value property maps between the two scales, and the listener
 * installed by every constructor lifts odd progress to the next even step. Only even progress
 * produces a value, which is passed to onValueSelected once per change.
 */
package com.torrono.app.track.life.presentation.statistics.view

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatSeekBar

class ValueSelectorSeekBar: AppCompatSeekBar {

    /**
     * Fires for user drags and programmatic progress changes alike, since the listener ignores
     * fromUser; when null, values are dropped.
     */
    var onValueSelected: ((Int) -> Unit)? = null

    // Progress runs at twice the value resolution; odd steps are snapped to the next even one.
    var value: Int
        get() = (progress + 1) / 2
        set(value) { progress = value * 2 - 1 }

    /**
     * The doubled max is always even, so odd progress stays below it and the snap to progress + 1
     * stays in range; setMax(10) gives progress 0..20 for values 0..10.
     */
    override fun setMax(max: Int) {
        super.setMax(max * 2)
    }

    constructor(context: Context): super(context) {
        this.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {

            // Null at first, so the first even progress is always reported.
            private var lastValue: Int? = null

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Assigning progress re-enters this callback with the even number, and reporting
                // happens there; setting value = 3 gives progress 5, which is snapped to 6 and
                // reports 3.
                if (progress % 2 == 1) {
                    this@ValueSelectorSeekBar.progress = progress + 1
                }
                else {
                    val value = progressToValue(progress)

                    // Drops repeats, such as setting value to the number last reported.
                    if (lastValue == value) {
                        return
                    }
                    this@ValueSelectorSeekBar.onValueSelected?.invoke(value)
                    lastValue = value
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        this.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {

            private var lastValue: Int? = null

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (progress % 2 == 1) {
                    this@ValueSelectorSeekBar.progress = progress + 1
                }
                else {
                    val value = progressToValue(progress)

                    if (lastValue == value) {
                        return
                    }
                    this@ValueSelectorSeekBar.onValueSelected?.invoke(value)
                    lastValue = value
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle) {
        this.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {

            private var lastValue: Int? = null

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (progress % 2 == 1) {
                    this@ValueSelectorSeekBar.progress = progress + 1
                }
                else {
                    val value = progressToValue(progress)

                    if (lastValue == value) {
                        return
                    }
                    this@ValueSelectorSeekBar.onValueSelected?.invoke(value)
                    lastValue = value
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
    }

    /**
     * Halves progress and rounds odd input up, so 6 and 5 both give 3.
     */
    private fun progressToValue(progress: Int): Int {
        return when {
            progress == 0 -> 0
            progress % 2 == 1 -> (progress + 1) / 2
            else -> progress / 2
        }
    }
}
