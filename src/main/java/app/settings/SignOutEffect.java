package app.settings;

import app.store.FunctionAdapter11;
import app.store.PredicateAdapter12;
import app.store.StateUpdate;
import mz.l_2;
import nz.r_2;
import ux.b_2;
import ux.q_2;

final class SignOutEffect extends r_2 implements l_2<q_2, q_2> {

    final b_2 signOutTask;

    SignOutEffect(b_2 signOutTask) {
        super(1);
        this.signOutTask = signOutTask;
    }

    /**
     * A new action per invoke runs the task given at construction. The reducer also handles
     * SignOutIntent separately.
     */
    @Override
    public q_2 invoke(q_2 upstream) {
        SignOutAction signOutAction = new SignOutAction(signOutTask);
        return upstream.O(new PredicateAdapter12(IsSignOutIntent.INSTANCE))
                .f0(new FunctionAdapter11(PassThroughSignOutEvent.INSTANCE))
                .I0(update -> signOutAction.invoke((StateUpdate) update));
    }

}
