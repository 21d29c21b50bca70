/*
 * Builds the observable of course content by passing ContentRefsCombiner the database, the user
 * groups stream with CourseGroupSelector, the app flavor stream with CoursesSelector, and
 * CourseStreamBuilder to load each course. Its structure matches BoostContentStream and
 * TemplatesContentStream; only the selectors and the loader differ.
 */
package app.content2;

import com.google.firebase.database.FirebaseDatabase;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public final class CoursesContentStream {
    
    private final FirebaseDatabase database;
    private final Observable userGroupsStream;
    private final Observable appFlavorStream;
    
    public CoursesContentStream(
            FirebaseDatabase database,
            Observable userGroupsStream,
            Observable appFlavorStream) {
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(userGroupsStream, "userGroupsStream");
        Intrinsics.checkNotNullParameter(appFlavorStream, "appFlavorStream");
        this.database = database;
        this.userGroupsStream = userGroupsStream;
        this.appFlavorStream = appFlavorStream;
    }

    /**
     * Each call invokes combineStreams again; no result is kept.
     */
    public final Observable buildStream() {
        return ContentRefsCombiner.combineStreams(
                this.database,
                this.userGroupsStream,
                CourseGroupSelector.INSTANCE,
                this.appFlavorStream,
                CoursesSelector.INSTANCE,
                CourseStreamBuilder.INSTANCE);
    }
}
