/*
 * Shared function that maps an AppFlavor to its courses set; CoursesContentStream uses it as the
 * flavor-side selector.
 */
package app.content2;

import java.util.Collection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CoursesSelector extends Lambda implements Function1 {
    
    public static final CoursesSelector INSTANCE = new CoursesSelector();

    CoursesSelector() {
        super(1);
    }

    public final Collection selectCourses(AppFlavor group) {
        Intrinsics.checkNotNullParameter(group, "group");
        return group.getCourses();
    }

    @Override
    public Object invoke(Object o) {
        // Passing anything but an AppFlavor throws ClassCastException at this cast.
        return selectCourses((AppFlavor) o);
    }
}
