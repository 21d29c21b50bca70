/*
 * Single shared function that maps an AppFlavor to its boosts set; BoostContentStream uses it as
 * the flavor-side selector.
 */
package app.content2;

import java.util.Collection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BoostsSelector extends Lambda implements Function1 {
    
    public static final BoostsSelector INSTANCE = new BoostsSelector();
    
    BoostsSelector() {
        super(1);
    }

    public final Collection selectBoosts(AppFlavor group) {
        Intrinsics.checkNotNullParameter(group, "group");
        return group.getBoosts();
    }

    @Override
    public Object invoke(Object o) {
        // The untyped invoke casts its argument, so anything but an AppFlavor throws
        // ClassCastException.
        return selectBoosts((AppFlavor) o);
    }
}
