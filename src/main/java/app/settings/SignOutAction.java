package app.settings;

import app.store.StateUpdate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Completable;
import io.reactivex.ObservableSource;

final class SignOutAction extends Lambda<ObservableSource> implements Function1<StateUpdate, ObservableSource> {

    final Completable signOutTask;

    SignOutAction(Completable signOutTask) {
        super(1);
        this.signOutTask = signOutTask;
    }

    @Override
    public ObservableSource invoke(StateUpdate stateUpdate) {
        // Calls toObservable() on the same task for every sign-out event. The event's content is never read.
        return signOutTask.toObservable();
    }

}
