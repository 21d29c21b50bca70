/*
 * Effect that turns state changes into view models. The stream returned by StoreKt.distinctStates
 * goes through switchMap to ViewStateMapper, which emits a DisplayModel for each loaded state.
 */
package app.settings;

import app.store.StateUpdate;
import app.store.StoreKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Observable;

final class ViewStateEffect extends Lambda<Observable> implements Function1<Observable, Observable> {


    public static final ViewStateEffect INSTANCE = new ViewStateEffect();

    ViewStateEffect() {
        super(1);
    }

    @Override
    public Observable invoke(Observable upstream) {
        return StoreKt.distinctStates(upstream).switchMap(update -> ViewStateMapper.INSTANCE.invoke((StateUpdate) update));
    }

}
