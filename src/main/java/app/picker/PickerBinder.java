/*
 * Static helpers that write onto a CalraLiaController's fields. setPrimaryListener stores the
 * ResultCallback in presenterFactory, and setSecondaryListener stores the CalraLiaPresenter in
 * presenter.
 */
package app.picker;

import callback.ResultCallback;

public abstract class PickerBinder {
    public static final void setPrimaryListener(final CalraLiaController calraLiaController, final ResultCallback resultCallback) {
        calraLiaController.presenterFactory = resultCallback;
    }

    public static final void setSecondaryListener(final CalraLiaController calraLiaController, final CalraLiaPresenter calraLiaViewModel) {
        calraLiaController.presenter = calraLiaViewModel;
    }
}
