/*
 * Shared function that maps an AppFlavor to its templates set; it is the flavor-side selector for
 * TemplatesContentStream.
 */
package app.content2;

import java.util.Collection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TemplatesSelector extends Lambda implements Function1 {
    
    public static final TemplatesSelector INSTANCE = new TemplatesSelector();

    TemplatesSelector() {
        super(1);
    }

    public final Collection selectTemplates(AppFlavor group) {
        Intrinsics.checkNotNullParameter(group, "group");
        return group.getTemplates();
    }

    @Override
    public Object invoke(Object o) {
        // Passing anything other than an AppFlavor throws ClassCastException.
        return selectTemplates((AppFlavor) o);
    }
}
