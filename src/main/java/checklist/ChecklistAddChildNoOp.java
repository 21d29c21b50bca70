/*
 * A shared zero-argument callback that ChecklistAddChildItem holds until setOnClick replaces it;
 * invoking it only returns Unit.INSTANCE.
 */
package checklist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Default click handler that does nothing
final class ChecklistAddChildNoOp extends Lambda implements Function0 {

    public static final ChecklistAddChildNoOp INSTANCE = new ChecklistAddChildNoOp();

    ChecklistAddChildNoOp() {
        super(0);
    }

    public final void invokeNoOp() {
    }

    @Override
    public Object invoke() {
        invokeNoOp();
        return Unit.INSTANCE;
    }
}
