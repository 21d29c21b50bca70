/*
 * Slider change listener that forwards each value change, with the slider and the user flag, to a
 * static handler on the create-flow view it was built with.
 */
package belrodor.ui;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.Slider;
import com.torrono.ixtavio.ui.create.BelroDorCreateFlowView;

public final class LifeSliderListener implements BaseOnChangeListener {
    public final BelroDorCreateFlowView flowView;

    public LifeSliderListener(BelroDorCreateFlowView flowView) {
        this.flowView = flowView;
    }

    @Override
    public final void onValueChange(Object slider, float value, boolean fromUser) {
        // The cast means this listener must be registered only on a Slider; any other source
        // throws ClassCastException here.
        onValueChanged((Slider) slider, value, fromUser);
    }

    public final void onValueChanged(Slider slider, float value, boolean fromUser) {
        BelroDorCreateFlowView.onSliderChanged(flowView, slider, value, fromUser);
    }
}
