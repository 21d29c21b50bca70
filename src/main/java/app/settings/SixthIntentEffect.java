package app.settings;

import app.store.FunctionAdapter9;
import app.store.PredicateAdapter10;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Observable;

final class SixthIntentEffect extends Lambda<Observable> implements Function1<Observable, Observable> {

    final SettingsAction.Screen screen;

    SixthIntentEffect(SettingsAction.Screen screen) {
        super(1);
        this.screen = screen;
    }

    /**
     * SettingsEffects pairs this effect with the Billing screen, but its check is IsSixthIntent,
     * which returns false for every update.
     */
    @Override
    public Observable invoke(Observable upstream) {
        return upstream.filter(new PredicateAdapter10(IsSixthIntent.INSTANCE))
                .map(new FunctionAdapter9(PassThroughSixthEvent.INSTANCE))
                .switchMap(new FunctionAdapter(new EmitSixthIntent(screen)));
    }

}
