/*
 * Effect transformer that runs the sign-out task for each SignOutClicked update. The task's stream
 * emits no items, so only its completion or its error reaches the store.
 */
package app.settings;

import app.store.FunctionAdapter11;
import app.store.PredicateAdapter12;
import app.store.StateUpdate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Completable;
import io.reactivex.Observable;

final class SignOutEffect extends Lambda<Observable> implements Function1<Observable, Observable> {

    final Completable signOutTask;

    SignOutEffect(Completable signOutTask) {
        super(1);
        this.signOutTask = signOutTask;
    }

    @Override
    public Observable invoke(Observable upstream) {
        SignOutAction signOutAction = new SignOutAction(signOutTask);
        // switchMap disposes a still-running task stream when another sign-out click arrives, then
        // subscribes to the task again.
        return upstream.filter(new PredicateAdapter12(IsSignOutIntent.INSTANCE))
                .map(new FunctionAdapter11(PassThroughSignOutEvent.INSTANCE))
                .switchMap(update -> signOutAction.invoke((StateUpdate) update));
    }

}
