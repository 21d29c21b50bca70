/*
 * Default two-argument update callback for ChecklistEditableChildItem, shared through INSTANCE,
 * that ignores the title and checked value it receives.
 */
package checklist;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EditableChildNoOpUpdate extends Lambda implements Function2 {

    public static final EditableChildNoOpUpdate INSTANCE = new EditableChildNoOpUpdate();

    EditableChildNoOpUpdate() {
        super(2);
    }

    public final void ignoreUpdate(String title, boolean checked) {
        // Even this no-op throws NullPointerException for a null title, and a null checked value
        // fails when it is unboxed.
        Intrinsics.checkNotNullParameter(title, "<anonymous parameter 0>");
    }

    @Override
    public Object invoke(Object title, Object checked) {
        ignoreUpdate((String) title, (Boolean) checked);
        return Unit.INSTANCE;
    }
}
