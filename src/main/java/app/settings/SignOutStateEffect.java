/*
 * Effect transformer that answers each ResetIntent update with SettingsChangedEvent.Initial
 * through EmitDefaultIntent. It holds no state, so SettingsEffects keeps one shared instance.
 */
package app.settings;

import app.store.FunctionAdapter7;
import app.store.PredicateAdapter8;
import app.store.StateUpdate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Observable;

final class SignOutStateEffect extends Lambda<Observable> implements Function1<Observable, Observable> {


    public static final SignOutStateEffect INSTANCE = new SignOutStateEffect();

    SignOutStateEffect() {
        super(1);
    }

    @Override
    public Observable invoke(Observable upstream) {
        // The map step is identity. switchMap swaps each reset for a fresh one-item stream and
        // disposes any earlier one.
        return upstream.filter(new PredicateAdapter8(IsResetIntent.INSTANCE))
                .map(new FunctionAdapter7(PassThroughResetEvent.INSTANCE))
                .switchMap(update -> EmitDefaultIntent.INSTANCE.invoke((StateUpdate) update));
    }

}
