package app.settings;

import app.store.StateUpdate;
import mz.l_2;
import nz.r_2;
import ux.b_2;
import ux.t_2;

final class SignOutAction extends r_2 implements l_2<StateUpdate, t_2> {

    final b_2 signOutTask;

    SignOutAction(b_2 signOutTask) {
        super(1);
        this.signOutTask = signOutTask;
    }

    @Override
    public t_2 invoke(StateUpdate stateUpdate) {
        // Calls H() on the same task for every sign-out event. The event's content is never read.
        return signOutTask.H();
    }

}
