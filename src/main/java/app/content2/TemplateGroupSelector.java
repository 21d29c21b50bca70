/*
 * Shared function that maps a UserGroup to its templates. TemplatesContentStream uses it together
 * with TemplatesSelector, which reads templates from the AppFlavor.
 */
package app.content2;

import app.usergroup.UserGroup;
import java.util.Collection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TemplateGroupSelector extends Lambda implements Function1 {
    
    public static final TemplateGroupSelector INSTANCE = new TemplateGroupSelector();

    TemplateGroupSelector() {
        super(1);
    }

    public final Collection selectTemplates(UserGroup group) {
        Intrinsics.checkNotNullParameter(group, "group");
        return group.getTemplates();
    }

    @Override
    public Object invoke(Object o) {
        // A non-UserGroup argument throws ClassCastException at this cast.
        return selectTemplates((UserGroup) o);
    }
}
