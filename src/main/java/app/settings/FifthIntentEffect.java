/*
 * Effect transformer that watches the update stream for FifthIntent events. It answers each one
 * with a DisplayScreen event for the screen given at construction.
 */
package app.settings;

import app.store.FunctionAdapter9;
import app.store.PredicateAdapter10;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Observable;

final class FifthIntentEffect extends Lambda<Observable> implements Function1<Observable, Observable> {

    final SettingsAction.Screen screen;

    FifthIntentEffect(SettingsAction.Screen screen) {
        super(1);
        this.screen = screen;
    }

    @Override
    public Observable invoke(Observable upstream) {
        // filter keeps only FifthIntent updates and the map step is identity. switchMap then swaps
        // each update for the one-item stream built by EmitFifthIntent.
        return upstream.filter(new PredicateAdapter10(IsFifthIntent.INSTANCE))
                .map(new FunctionAdapter9(PassThroughFifthEvent.INSTANCE))
                .switchMap(new FunctionAdapter(new EmitFifthIntent(screen)));
    }

}
