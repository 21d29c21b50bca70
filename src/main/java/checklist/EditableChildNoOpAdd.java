/*
 * Default add callback for ChecklistEditableChildItem, shared through INSTANCE. It takes no
 * arguments, changes nothing and returns Unit.INSTANCE until setOnAdd replaces it.
 */
package checklist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EditableChildNoOpAdd extends Lambda implements Function0 {

    public static final EditableChildNoOpAdd INSTANCE = new EditableChildNoOpAdd();

    EditableChildNoOpAdd() {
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
