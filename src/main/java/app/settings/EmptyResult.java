/*
 * Serves as the final switchMap step of LoggingEffect. Logging runs as a side effect earlier in
 * the chain, while this step ensures the chain sends nothing back to the store.
 */
package app.settings;

import app.store.StateUpdate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

final class EmptyResult extends Lambda<ObservableSource> implements Function1<StateUpdate, ObservableSource> {

    public static final EmptyResult emptyResult = new EmptyResult();

    EmptyResult() {
        super(1);
    }

    /**
     * Ignores the update and returns Observable.empty() for every input.
     */
    @Override
    public ObservableSource invoke(StateUpdate it) {
        return Observable.empty();
    }
}
