/*
 * Returns each store update unchanged. CancelStreamTransform uses INSTANCE as the map step between
 * its event filter and doOnNext, so updates reach the invoker as they arrived.
 */
package app.focus2;

import app.store.StateUpdate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IdentityMapper extends kotlin.jvm.internal.Lambda<app.store.StateUpdate> implements kotlin.jvm.functions.Function1<app.store.StateUpdate, app.store.StateUpdate> {
    public static final IdentityMapper INSTANCE = new IdentityMapper();
    
    public IdentityMapper() {
        super(1);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final app.store.StateUpdate map(@org.jetbrains.annotations.NotNull()
    app.store.StateUpdate it) {
        return it;
    }
    
    @java.lang.Override()
    public app.store.StateUpdate invoke(StateUpdate o) {
        return map(o);
    }
}
