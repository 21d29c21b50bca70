/*
 * Turns a state update into one DisplayScreen event for the screen given at construction. The
 * update is ignored, so each call on an instance yields an event for the same screen.
 */
package app.settings;

import app.store.StateUpdate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public final class EmitFifthIntent extends Lambda<ObservableSource> implements Function1<StateUpdate, ObservableSource> {

    final SettingsAction.Screen screen;

    /**
     * SettingsEffects passes the Premium screen here through FifthIntentEffect, so this instance
     * always targets that screen.
     */
    public EmitFifthIntent(SettingsAction.Screen screen) {
        super(1);
        this.screen = screen;
    }

    @Override
    public ObservableSource invoke(StateUpdate stateUpdate) {
        return Observable.just(new SettingsAction.SettingsChangedEvent.DisplayScreen(screen));
    }


}
