/*
 * Two-argument function used by CoursesContentStream to load one course for a ContentRef through
 * FirebaseContentLoader.loadCourse, passing the ref's id and language id. It has the same shape as
 * ContentStreamBuilder, which loads boosts instead.
 */
package app.content2;

import app.content4.FirebaseContentLoader;
import app.quote.ContentRef;
import com.google.firebase.database.FirebaseDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Observable;

final class CourseStreamBuilder extends Lambda implements Function2 {
    
    public static final CourseStreamBuilder INSTANCE = new CourseStreamBuilder();

    CourseStreamBuilder() {
        super(2);
    }

    public final Observable buildContentStream(FirebaseDatabase database, ContentRef ref) {
        // Both the database and the ref must be non-null; either one being null throws before any
        // load starts.
        Intrinsics.checkNotNullParameter(database, "$this$buildContentStream");
        Intrinsics.checkNotNullParameter(ref, "ref");
        return FirebaseContentLoader.loadCourse(database, ref.getId(), ref.getLanguageId());
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return buildContentStream((FirebaseDatabase) o, (ContentRef) o1);
    }
}
