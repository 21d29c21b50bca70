/*
 * Streams the completed lessons of one course in one language for the session's user. progressFor
 * passes the session Observable and a UserProgress to SessionKt.withUser. UserProgress turns a
 * given UserScope into a call to ContentStreams.observeCompletedLessons, using the scope's user id
 * together with the captured course and language ids.
 */
package app.content;

import app.auth2.SessionKt;
import app.auth2.UserScope;
import app.content5.ContentStreams;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Observable;

public final class ContentProgressForUser {
    private final ContentStreams contentProgressRepository;
    private final Observable session;

    public ContentProgressForUser(Observable session, ContentStreams contentProgressRepository) {
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(contentProgressRepository, "contentProgressRepository");
        this.session = session;
        this.contentProgressRepository = contentProgressRepository;
    }

    /**
     * Static accessor that lets the local UserProgress class reach the private repository.
     */
    public static final ContentStreams getContentProgressRepository(ContentProgressForUser progressForUser) {
        return progressForUser.contentProgressRepository;
    }

    public final Observable progressFor(final String courseId, final String languageId) {
        // Both ids must be non-null. They are checked before anything is built, so a null fails at
        // once instead of at subscription.
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        final class UserProgress extends Lambda<Observable> implements Function1<UserScope, Observable> {
            UserProgress() {
                super(1);
            }

            @Override
            public final Observable invoke(UserScope scope) {
                // "$this$withUser" is only the label that appears in the null-check error message.
                Intrinsics.checkNotNullParameter(scope, "$this$withUser");
                return ContentProgressForUser.getContentProgressRepository(ContentProgressForUser.this).observeCompletedLessons(scope.getUserId(), courseId, languageId);
            }
        }
        return SessionKt.withUser(this.session, new UserProgress());
    }
}
