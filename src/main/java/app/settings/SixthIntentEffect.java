package app.settings;

import app.store.FunctionAdapter9;
import app.store.PredicateAdapter10;
import mz.l_2;
import nz.r_2;
import ux.q_2;

final class SixthIntentEffect extends r_2 implements l_2<q_2, q_2> {

    final Intent.SettingsScreen screen;

    SixthIntentEffect(Intent.SettingsScreen screen) {
        super(1);
        this.screen = screen;
    }

    /**
     * SettingsEffects pairs this effect with the Billing screen, but its check is IsSixthIntent,
     * which returns false for every update.
     */
    @Override
    public q_2 invoke(q_2 upstream) {
        return upstream.O(new PredicateAdapter10(IsSixthIntent.INSTANCE))
                .f0(new FunctionAdapter9(PassThroughSixthEvent.INSTANCE))
                .I0(new FunctionAdapter(new EmitSixthIntent(screen)));
    }

}
