/*
 * Effect transformer that reacts to DisplaySettingsCardTitle events. It answers each one with a
 * DisplayScreen event for the screen given at construction.
 */
package app.settings;

import app.store.FunctionAdapter9;
import app.store.PredicateAdapter10;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Observable;

final class FirstIntentEffect extends Lambda<Observable> implements Function1<Observable, Observable> {

    final SettingsAction.Screen screen;

    FirstIntentEffect(SettingsAction.Screen screen) {
        super(1);
        this.screen = screen;
    }

    @Override
    public Observable invoke(Observable upstream) {
        // filter passes only DisplaySettingsCardTitle updates and map is identity. switchMap
        // replaces each update with the one-item stream from EmitFirstIntent.
        return upstream.filter(new PredicateAdapter10(IsFirstIntent.INSTANCE))
                .map(new FunctionAdapter9(PassThroughFirstEvent.INSTANCE))
                .switchMap(new FunctionAdapter(new EmitFirstIntent(screen)));
    }

}
