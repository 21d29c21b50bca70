/*
 * Builds a stream transformer that runs a hook whenever a store update carries a
 * FocusEvent.Cancel. The hook is kept for the object's lifetime, and CancelStreamTransform does
 * the filtering.
 */
package app.focus2;

import app.store.StateUpdate;
import app.store.StoreKt;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class CancelOnEvent {
    private final kotlin.jvm.functions.Function0<kotlin.Unit> onCancelHook;
    
    public CancelOnEvent(@org.jetbrains.annotations.NotNull()
    kotlin.jvm.functions.Function0<kotlin.Unit> onCancelHook) {
        super();
        this.onCancelHook = onCancelHook;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlin.jvm.functions.Function1 createCancelStream() {
        KClass eventClass = Reflection.getOrCreateKotlinClass(FocusEvent.Cancel.class);
        // Adapts the hook to the one-argument form that CancelStreamTransform expects. The update
        // passed in is ignored, and each call runs the hook once.
        final class CancelInvoker extends Lambda<Unit> implements Function1<StateUpdate, Unit> {
            CancelInvoker() {
                super(1);
            }
            
            public final void cancel(StateUpdate it) {
                onCancelHook.invoke();
            }
            
            @java.lang.Override()
            public Unit invoke(StateUpdate o) {
                cancel(o);
                return Unit.INSTANCE;
            }
        }
        CancelInvoker invoker = new CancelInvoker();
        // The transform is handed to StoreKt.observeOnScheduler together with RxJava's computation
        // scheduler. Every call builds a new invoker and transform.
        Scheduler scheduler = Schedulers.computation();
        return StoreKt.observeOnScheduler(scheduler, new CancelStreamTransform(eventClass, invoker));
    }
}
