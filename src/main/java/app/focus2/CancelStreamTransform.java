/*
 * Turns a stream of store updates into one that only signals completion or error. It runs the
 * invoker for each update whose event matches the given class. Matching uses Class.isInstance, so
 * subclasses of that class match too.
 */
package app.focus2;

import app.store.ConsumerAdapter2;
import app.store.FunctionAdapter13;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

public final class CancelStreamTransform extends kotlin.jvm.internal.Lambda<io.reactivex.Observable> implements kotlin.jvm.functions.Function1<io.reactivex.Observable, io.reactivex.Observable> {
    final kotlin.reflect.KClass event;
    final kotlin.jvm.functions.Function1 invoker;
    
    public CancelStreamTransform(@org.jetbrains.annotations.NotNull()
    kotlin.reflect.KClass event, @org.jetbrains.annotations.NotNull()
    kotlin.jvm.functions.Function1 invoker) {
        super(1);
        this.event = event;
        this.invoker = invoker;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Observable transform(@org.jetbrains.annotations.NotNull()
    io.reactivex.Observable $this$transformer) {
        // Items must be StateUpdate; any other item makes the cast throw and errors the stream.
        // Example: events Init, Cancel, Cancel pass two updates on.
        Observable filtered = $this$transformer.filter(new io.reactivex.functions.Predicate<Object>() {
            @java.lang.Override()
            public boolean test(Object o) {
                return kotlin.jvm.JvmClassMappingKt.getJavaClass(event).isInstance(((app.store.StateUpdate) o).getEvent());
            }
        });
        IdentityMapper mapper = IdentityMapper.INSTANCE;
        Observable mapped = filtered.map(new FunctionAdapter13(mapper));
        Function1 invoker = this.invoker;
        // doOnNext runs the invoker for each match before ignoreElements drops it, so downstream
        // sees no items, only the upstream's completion or error.
        return mapped.doOnNext(new ConsumerAdapter2(invoker)).ignoreElements().toObservable();
    }
    
    @java.lang.Override()
    public io.reactivex.Observable invoke(Observable o) {
        return transform(o);
    }
}
