package app.settings;

import app.store.StateUpdate;
import mz.l_2;
import nz.r_2;
import ux.q_2;
import ux.t_2;

final class EmitDefaultIntent extends r_2 implements l_2<StateUpdate, t_2> {

    public static final EmitDefaultIntent INSTANCE = new EmitDefaultIntent();

    EmitDefaultIntent() {
        super(1);
    }

    /**
     * Ignores the update's content, so every reset yields the same Initial event.
     */
    @Override
    public t_2 invoke(StateUpdate it) {
        return q_2.d0(Intent.SettingsChangedEvent.Initial.INSTANCE);
    }
}
