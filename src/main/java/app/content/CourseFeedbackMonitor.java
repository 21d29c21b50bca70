/*
 * Streams, for one course and the current user, whatever ContentCache.evictContent returns, and
 * CourseFeedbackSubmitter reads that value as the stored feedback. observeFeedback turns the first
 * non-null user from MonitorCurrentUserTask into a Single. flatMapObservable then calls
 * evictContent with that user's id, the course's language id and the course id. Because only the
 * first user is taken, later changes of user are not followed by a stream that is already running.
 */
package app.content;

import app.content5.ContentCache;
import app.observable.ObservableExtensions;
import app.user.MonitorCurrentUserTask;
import app.user2.UserInfo;
import com.torrono.app.content.domain.model.Course;
import rx.Observable;
import rx.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CourseFeedbackMonitor {
    private final MonitorCurrentUserTask monitorCurrentUserTask;
    private final ContentCache courseRepository;

    public CourseFeedbackMonitor(MonitorCurrentUserTask monitorCurrentUserTask, ContentCache courseRepository) {
        Intrinsics.checkNotNullParameter(monitorCurrentUserTask, "monitorCurrentUserTask");
        Intrinsics.checkNotNullParameter(courseRepository, "courseRepository");
        this.monitorCurrentUserTask = monitorCurrentUserTask;
        this.courseRepository = courseRepository;
    }

    /**
     * Static accessor that lets the local UserFeedback class reach the private cache.
     */
    public static final ContentCache getCourseRepository(CourseFeedbackMonitor monitor) {
        return monitor.courseRepository;
    }

    public final Observable observeFeedback(final Course course) {
        Intrinsics.checkNotNullParameter(course, "course");
        // take(1) ends the user stream after one user. toSingle errors if the stream completes
        // before any non-null user arrives.
        Single userStream = ObservableExtensions.filterNonNull(this.monitorCurrentUserTask.monitor()).take(1).toSingle();
        final class UserFeedback extends Lambda<Observable> implements Function1<UserInfo, Observable> {
            UserFeedback() {
                super(1);
            }

            @Override
            public final Observable invoke(UserInfo user) {
                String userId = user.getUserId();
                // The arguments go in the order user id, language id, course id, the same order
                // CourseFeedbackMapper uses for its cache writes.
                return CourseFeedbackMonitor.getCourseRepository(CourseFeedbackMonitor.this).evictContent(userId, course.getLanguageId(), course.getId());
            }
        }
        final Function1<UserInfo, Observable> function1 = new UserFeedback();
        Observable feedback = userStream.flatMapObservable(obj -> observeFeedback$lambda$1(function1, obj));
        Intrinsics.checkNotNullExpressionValue(feedback, "flatMapObservable(...)");
        return feedback;
    }

    private static final Observable observeFeedback$lambda$1(Function1 function1, Object obj) {
        return (Observable) function1.invoke(obj);
    }
}
