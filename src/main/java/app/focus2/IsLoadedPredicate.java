/*
 * True only for DisplayUpdated events and false for every other FocusEvent.
 * FocusModule.provideStream filters with it before CastToLoaded, so that cast only sees events it
 * can handle.
 */
package app.focus2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IsLoadedPredicate extends kotlin.jvm.internal.Lambda<java.lang.Boolean> implements kotlin.jvm.functions.Function1<app.focus2.FocusEvent, java.lang.Boolean> {
    public static final IsLoadedPredicate INSTANCE = new IsLoadedPredicate();
    
    IsLoadedPredicate() {
        super(1);
    }
    
    public final java.lang.Boolean test(@org.jetbrains.annotations.NotNull()
    app.focus2.FocusEvent it) {
        return it instanceof FocusEvent.DisplayUpdated;
    }
    
    @java.lang.Override()
    public java.lang.Boolean invoke(app.focus2.FocusEvent o) {
        return test(o);
    }
}
