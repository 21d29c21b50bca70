/*
 * Narrows a FocusEvent to DisplayUpdated with a plain cast. Any other event type throws
 * ClassCastException, so callers must filter first, as FocusModule.provideStream does with
 * IsLoadedPredicate before this step. INSTANCE is shared.
 */
package app.focus2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CastToLoaded extends kotlin.jvm.internal.Lambda<app.focus2.FocusEvent.DisplayUpdated> implements kotlin.jvm.functions.Function1<app.focus2.FocusEvent, app.focus2.FocusEvent.DisplayUpdated> {
    public static final CastToLoaded INSTANCE = new CastToLoaded();
    
    CastToLoaded() {
        super(1);
    }
    
    public final app.focus2.FocusEvent.DisplayUpdated cast(@org.jetbrains.annotations.NotNull()
    app.focus2.FocusEvent it) {
        return (FocusEvent.DisplayUpdated) it;
    }
    
    @java.lang.Override()
    public app.focus2.FocusEvent.DisplayUpdated invoke(app.focus2.FocusEvent o) {
        return cast(o);
    }
}
