/*
 * Single-argument predicate that is true only when the payload is the very UiState.Empty
 * singleton; TaskDetailsItemAnimator uses it for recurring reminder rows.
 */
package app.goal5;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReminderRecurringPayloadMatcher extends Lambda implements Function1 {
    public static final ReminderRecurringPayloadMatcher INSTANCE = new ReminderRecurringPayloadMatcher();

    ReminderRecurringPayloadMatcher() {
        super(1);
    }

    @Override
    public final Boolean invoke(Object it) {
        Intrinsics.g(it, "it");
        return it == UiState.Empty.INSTANCE;
    }
}
