/*
 * Maps a state update to a one-item stream holding SettingsChangedEvent.Initial. The update is
 * never read, so the single shared instance serves every call.
 */
package app.settings;

import app.store.StateUpdate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

final class EmitDefaultIntent extends Lambda<ObservableSource> implements Function1<StateUpdate, ObservableSource> {

    public static final EmitDefaultIntent INSTANCE = new EmitDefaultIntent();

    EmitDefaultIntent() {
        super(1);
    }

    @Override
    public ObservableSource invoke(StateUpdate it) {
        return Observable.just(SettingsAction.SettingsChangedEvent.Initial.INSTANCE);
    }
}
