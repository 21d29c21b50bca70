package app.settings;

import app.store.StateUpdate;
import mz.l_2;
import nz.r_2;
import ux.q_2;
import ux.t_2;

final class EmptyResult extends r_2 implements l_2<StateUpdate, t_2> {

    public static final EmptyResult emptyResult = new EmptyResult();

    EmptyResult() {
        super(1);
    }

    /**
     * Ignores the update and returns q_2.L() for every input.
     */
    @Override
    public t_2 invoke(StateUpdate it) {
        return q_2.L();
    }
}
