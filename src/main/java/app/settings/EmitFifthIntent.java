package app.settings;

import app.store.StateUpdate;
import mz.l_2;
import nz.r_2;
import ux.q_2;
import ux.t_2;

public final class EmitFifthIntent extends r_2 implements l_2<StateUpdate, t_2> {

    final Intent.SettingsScreen screen;

    public EmitFifthIntent(Intent.SettingsScreen screen) {
        super(1);
        this.screen = screen;
    }

    /**
     * Ignores the update and always wraps the fixed screen in a new DisplayScreen event.
     */
    @Override
    public t_2 invoke(StateUpdate stateUpdate) {
        return q_2.d0(new Intent.SettingsChangedEvent.DisplayScreen(screen));
    }


}
