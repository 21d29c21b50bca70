package app.content2;

import com.google.firebase.database.FirebaseDatabase;
import kotlin.jvm.internal.Intrinsics;
import ux.q_2;

/**
 * The courses version of BoostContentStream. Refs from the user groups and from the flavor both
 * read courses, and each ref loads as a course.
 */
public final class CoursesContentStream {
    
    private final FirebaseDatabase database;
    private final q_2 userGroupsStream;
    private final q_2 appFlavorStream;
    
    public CoursesContentStream(
            FirebaseDatabase database,
            q_2 userGroupsStream,
            q_2 appFlavorStream) {
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(userGroupsStream, "userGroupsStream");
        Intrinsics.checkNotNullParameter(appFlavorStream, "appFlavorStream");
        this.database = database;
        this.userGroupsStream = userGroupsStream;
        this.appFlavorStream = appFlavorStream;
    }

    public final q_2 buildStream() {
        return ContentRefsCombiner.combineStreams(
                this.database,
                this.userGroupsStream,
                CourseGroupSelector.INSTANCE,
                this.appFlavorStream,
                CoursesSelector.INSTANCE,
                CourseStreamBuilder.INSTANCE);
    }
}
