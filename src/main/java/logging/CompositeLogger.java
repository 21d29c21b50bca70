/*
 * Fans each error or success message out to every ResultCallback in the list, in list order. An
 * empty list makes both calls no-ops, and an exception from one logger stops the later ones.
 */
package logging;

import callback.ResultCallback;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CompositeLogger implements ResultCallback {
    private final List loggers;

    public CompositeLogger(List loggers) {
        Intrinsics.checkNotNullParameter(loggers, "loggers");
        this.loggers = loggers;
    }

    @Override
    public void onError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Each element is cast to ResultCallback; any other type throws ClassCastException.
        for(ResultCallback logger : (Iterable<? extends ResultCallback>) this.loggers) {
            logger.onError(throwable);
        }
    }

    @Override
    public void onSuccess(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        for(ResultCallback logger : (Iterable<? extends ResultCallback>) this.loggers) {
            logger.onSuccess(message);
        }
    }
}
