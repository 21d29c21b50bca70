package app.settings;

import app.store.StateUpdate;
import app.store.StoreKt;
import mz.l_2;
import nz.r_2;
import ux.q_2;

final class ViewStateEffect extends r_2 implements l_2<q_2, q_2> {


    public static final ViewStateEffect INSTANCE = new ViewStateEffect();

    ViewStateEffect() {
        super(1);
    }

    @Override
    public q_2 invoke(q_2 upstream) {
        // Each state that distinctStates passes on goes through ViewStateMapper.
        return StoreKt.distinctStates(upstream).I0(update -> ViewStateMapper.INSTANCE.invoke((StateUpdate) update));
    }

}
