/*
 * Shared function that maps a UserGroup to its boosts; it is the user-group-side selector that
 * BoostContentStream pairs with BoostsSelector.
 */
package app.content2;

import app.usergroup.UserGroup;
import java.util.Collection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GroupItemsSelector extends Lambda implements Function1 {
    
    public static final GroupItemsSelector INSTANCE = new GroupItemsSelector();

    GroupItemsSelector() {
        super(1);
    }

    public final Collection selectItems(UserGroup group) {
        Intrinsics.checkNotNullParameter(group, "group");
        return group.getBoosts();
    }

    @Override
    public Object invoke(Object o) {
        // Anything but a UserGroup throws ClassCastException here.
        return selectItems((UserGroup) o);
    }
}
