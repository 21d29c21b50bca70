package app.settings;

import app.store.FunctionAdapter9;
import app.store.PredicateAdapter10;
import mz.l_2;
import nz.r_2;
import ux.q_2;

final class ThirdIntentEffect extends r_2 implements l_2<q_2, q_2> {

    final Intent.SettingsScreen screen;

    ThirdIntentEffect(Intent.SettingsScreen screen) {
        super(1);
        this.screen = screen;
    }

    /**
     * Turns a ThirdIntent event into a DisplayScreen for the screen given at construction, which
     * SettingsEffects sets to Privacy.
     */
    @Override
    public q_2 invoke(q_2 upstream) {
        return upstream.O(new PredicateAdapter10(IsThirdIntent.INSTANCE))
                .f0(new FunctionAdapter9(PassThroughThirdEvent.INSTANCE))
                .I0(new FunctionAdapter(new EmitThirdIntent(screen)));
    }

}
