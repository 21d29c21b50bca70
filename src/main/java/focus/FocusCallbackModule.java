/*
 * Supplies a ResultListener by asking the screen args to build a callback around the cancel
 * handler, and fails fast on a null result.
 */
package focus;

import app.flow2.CancelHandler;

import dagger.internal.Preconditions;

import belrodor.ResultListener;

public abstract class FocusCallbackModule implements javax.inject.Provider<ResultListener> {
    public static ResultListener provideCallback(FocusScreenArgs screenArgs, CancelHandler cancelHandler) {
        return (ResultListener) Preconditions.checkNotNullFromProvides(screenArgs.createCallback(cancelHandler));
    }
}
