/*
 * Callback for when the focus screen is shown, with a builder that takes screen args and then
 * builds it.
 */
package focus;

import belrodor.BelroDorFlowController;

public interface FocusSelectionListener {
    void onFocusScreenShown(BelroDorFlowController controller);

    public interface FocusListenerBuilder {
        FocusListenerBuilder setCallback(FocusScreenArgs screenArgs);

        FocusSelectionListener build();
    }
}
