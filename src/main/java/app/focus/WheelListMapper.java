/*
 * Function object that turns enabled category keys into a FocusState of GoalKind values; it is the
 * last map step in FocusRepository.
 */
package app.focus;

import app.ixtavio.wheel.GoalKind;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WheelListMapper extends Lambda implements Function1 {
    public static final WheelListMapper INSTANCE = new WheelListMapper();
    WheelListMapper() {
        super(1);
    }

    public final FocusState toWheelList(List it) {
        // A null list fails here, but ActiveCategoriesMapper returns an empty list rather than
        // null.
        Intrinsics.checkNotNull(it);
        Iterable values = it;
        Collection goalKinds = new ArrayList();
        Iterator valueIterator = values.iterator();
        while (valueIterator.hasNext()) {
            String value = (String) valueIterator.next();
            GoalKind goalKind = GoalKind.Companion.fromValue(value);
            // Keys with no matching GoalKind are dropped and order is kept, so three keys with one
            // unknown give a two-element list.
            if (goalKind != null) {
                goalKinds.add(goalKind);
            }
        }
        List goalKindList = (List) goalKinds;

        return new FocusState(goalKindList);
    }

    @Override
    public Object invoke(Object o) {
        return toWheelList((List) o);
    }
}
