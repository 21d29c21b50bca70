/*
 * Predicate over store updates that rejects every one. filter reads the update's event, does not
 * use its value, and returns false, so any stream filtered through INSTANCE passes no updates.
 * INSTANCE is one shared, stateless object.
 */
package app.focus2;

import app.store.StateUpdate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlwaysFalseFilter extends kotlin.jvm.internal.Lambda<java.lang.Boolean> implements kotlin.jvm.functions.Function1<app.store.StateUpdate, java.lang.Boolean> {
    public static final AlwaysFalseFilter INSTANCE = new AlwaysFalseFilter();
    
    public AlwaysFalseFilter() {
        super(1);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.Boolean filter(@org.jetbrains.annotations.NotNull()
    app.store.StateUpdate it) {
        it.getEvent();
        return false;
    }
    
    @java.lang.Override()
    public java.lang.Boolean invoke(StateUpdate o) {
        return filter(o);
    }
}
