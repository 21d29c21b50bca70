/*
 * Step predicate that is true for multi-choice steps that let the user add items. buildSessionData
 * passes the result as hasMultiChoice, which can leave suggestions out of the generic graph.
 */
package app.session3;

import app.graph.Step;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UserItemsPredicate extends Lambda implements Function1 {
    public static final UserItemsPredicate INSTANCE = new UserItemsPredicate();

    UserItemsPredicate() {
        super(1);
    }

    public final Boolean invoke(Step step) {
        Intrinsics.checkNotNullParameter(step, "it");
        return Boolean.valueOf((step instanceof Step.MultiChoiceStep) && ((Step.MultiChoiceStep) step).getUserCanAddItems());
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Step) obj);
    }
}
