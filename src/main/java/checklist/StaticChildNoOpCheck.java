/*
 * Default checked-change callback for ChecklistStaticChildItem, shared through INSTANCE, that
 * drops the item id and state it is given.
 */
package checklist;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StaticChildNoOpCheck extends Lambda implements Function2 {

    public static final StaticChildNoOpCheck INSTANCE = new StaticChildNoOpCheck();

    StaticChildNoOpCheck() {
        super(2);
    }

    public final void ignoreCheckChanged(Object itemId, boolean isChecked) {
        // A null item id still throws NullPointerException here, and so does a null state when it
        // is unboxed in invoke.
        Intrinsics.checkNotNullParameter(itemId, "<anonymous parameter 0>");
    }

    @Override
    public Object invoke(Object itemId, Object isChecked) {
        ignoreCheckChanged(itemId, (Boolean) isChecked);
        return Unit.INSTANCE;
    }
}
