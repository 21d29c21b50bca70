/*
 * Shared function that maps a UserGroup to its courses. CoursesContentStream uses it as the
 * user-group-side selector, alongside CoursesSelector for the flavor side.
 */
package app.content2;

import app.usergroup.UserGroup;
import java.util.Collection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CourseGroupSelector extends Lambda implements Function1 {
    
    public static final CourseGroupSelector INSTANCE = new CourseGroupSelector();
    
    CourseGroupSelector() {
        super(1);
    }

    public final Collection selectCourses(UserGroup group) {
        Intrinsics.checkNotNullParameter(group, "group");
        return group.getCourses();
    }

    @Override
    public Object invoke(Object o) {
        // The cast means any argument other than a UserGroup throws ClassCastException.
        return selectCourses((UserGroup) o);
    }
}
