/*
 * Lets the owning seek bar settle only on even progress positions, and tells its value callback
 * each time the value changes. An odd position is moved up by one, and an even one is converted to
 * a value.
 */
package com.torrono.app.belrodor.statistics.view;

import android.widget.SeekBar;

import kotlin.jvm.functions.Function1;

public final class ValueSeekListener implements SeekBar.OnSeekBarChangeListener {
    private Integer lastValue;
    final /* synthetic */ ValueSelectorSeekBar this$0;

    ValueSeekListener(ValueSelectorSeekBar valueSelectorSeekBar) {
        this.this$0 = valueSelectorSeekBar;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Odd progress, for example 3, is set to 4, and the return keeps the odd position itself
        // from being reported.
        if (progress % 2 == 1) {
            this.this$0.setProgress(progress + 1);
            return;
        }

        int value = ValueSelectorSeekBar.convertProgress(this.this$0, progress);
        // lastValue starts null, so the first even position is always reported; after that only a
        // changed value is.
        if (this.lastValue == null || this.lastValue == null || this.lastValue.intValue() != value) {
            Function1 valueListener = this.this$0.getOnValueSelected();
            if (valueListener != null) {
                valueListener.invoke(value);
            }
            this.lastValue = value;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
