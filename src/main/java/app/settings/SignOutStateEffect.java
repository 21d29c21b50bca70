package app.settings;

import app.store.FunctionAdapter7;
import app.store.PredicateAdapter8;
import app.store.StateUpdate;
import mz.l_2;
import nz.r_2;
import ux.q_2;

final class SignOutStateEffect extends r_2 implements l_2<q_2, q_2> {


    public static final SignOutStateEffect INSTANCE = new SignOutStateEffect();

    SignOutStateEffect() {
        super(1);
    }

    /**
     * IsResetIntent selects ResetIntent events, and each selected event maps to
     * SettingsChangedEvent.Initial through EmitDefaultIntent.
     */
    @Override
    public q_2 invoke(q_2 upstream) {
        return upstream.O(new PredicateAdapter8(IsResetIntent.INSTANCE))
                .f0(new FunctionAdapter7(PassThroughResetEvent.INSTANCE))
                .I0(update -> EmitDefaultIntent.INSTANCE.invoke((StateUpdate) update));
    }

}
