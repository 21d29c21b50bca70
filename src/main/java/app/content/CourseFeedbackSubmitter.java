/*
 * Submits a user's feedback on a course as a Completable. submit zips the first non-null current
 * user with the first value CourseFeedbackMonitor emits for the course, through
 * CourseContentCombiner, into a pair of user id and stored feedback. That pair goes to
 * CourseFeedbackMapper, which picks the repository write and logs the event. Repository writes and
 * event logging happen only once the returned Completable is subscribed, and if either input ends
 * empty the zip fails.
 */
package app.content;

import app.content5.ContentCache;
import app.events.EventListener;
import app.observable.ObservableExtensions;
import app.user.MonitorCurrentUserTask;
import com.torrono.app.content.domain.model.ContentFeedback;
import com.torrono.app.content.domain.model.Course;
import rx.Completable;
import rx.Single;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CourseFeedbackSubmitter {
    private final EventListener eventLogger;
    private final MonitorCurrentUserTask monitorCurrentUserTask;
    private final CourseFeedbackMonitor monitorCourseFeedbackUseCase;
    private final ContentCache courseRepository;

    public CourseFeedbackSubmitter(MonitorCurrentUserTask monitorCurrentUserTask, CourseFeedbackMonitor monitorCourseFeedbackUseCase, EventListener eventLogger, ContentCache courseRepository) {
        Intrinsics.checkNotNullParameter(monitorCurrentUserTask, "monitorCurrentUserTask");
        Intrinsics.checkNotNullParameter(monitorCourseFeedbackUseCase, "monitorCourseFeedbackUseCase");
        Intrinsics.checkNotNullParameter(eventLogger, "eventLogger");
        Intrinsics.checkNotNullParameter(courseRepository, "courseRepository");
        this.monitorCurrentUserTask = monitorCurrentUserTask;
        this.monitorCourseFeedbackUseCase = monitorCourseFeedbackUseCase;
        this.eventLogger = eventLogger;
        this.courseRepository = courseRepository;
    }

    /**
     * Static accessor that CourseFeedbackMapper uses to reach the private cache.
     */
    public static final ContentCache getCourseRepository(CourseFeedbackSubmitter submitter) {
        return submitter.courseRepository;
    }

    /**
     * Static accessor that CourseFeedbackMapper uses to reach the private event logger.
     */
    public static final EventListener getEventLogger(CourseFeedbackSubmitter submitter) {
        return submitter.eventLogger;
    }

    public final Completable submit(Course course, final ContentFeedback newFeedback) {
        Intrinsics.checkNotNullParameter(course, "course");
        // Same first-user lookup as in CourseFeedbackMonitor. A user stream that completes without
        // a non-null user makes toSingle fail, and the Completable then errors.
        Single userStream = ObservableExtensions.filterNonNull(this.monitorCurrentUserTask.monitor()).take(1).toSingle();
        // take(1) keeps one snapshot of the stored feedback, so the write is decided against a
        // single value. A null emitted here counts as no stored feedback in the mapper.
        Single feedbackStream = this.monitorCourseFeedbackUseCase.observeFeedback(course).take(1).toSingle();
        // pairs the current user's id with the feedback already stored for the course
        final Function2 combiner = CourseContentCombiner.INSTANCE;
        Single zipped = Single.zip(userStream, feedbackStream, (o, o1) -> submit$lambda$0(combiner, o, o1));
        // newFeedback is not null-checked, unlike course. A null value makes the mapper take its
        // cacheContent branch.
        final Function1 mapper = new CourseFeedbackMapper(newFeedback, this, course);
        Completable completable = zipped.flatMapCompletable(o -> submit$lambda$1(mapper, o));
        Intrinsics.checkNotNullExpressionValue(completable, "flatMapCompletable(...)");
        return completable;
    }

    private static final Pair submit$lambda$0(Function2 function2, Object obj, Object obj2) {
        return (Pair) function2.invoke(obj, obj2);
    }

    private static final Completable submit$lambda$1(Function1 function1, Object obj) {
        return (Completable) function1.invoke(obj);
    }
}
