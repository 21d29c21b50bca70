/*
 * Marks a lesson as done for the current user and logs lesson and course completion events.
 * completeLesson and completeLessonAtIndex both take each user id from the access stream and load
 * the course once from ContentCache. Both then reach completeLessonInCourse, one with the given
 * lesson id and the other with the id found at an index of the course's lessons. That method reads
 * the user's completed lesson ids once and passes them to LessonCompletionStep. For a lesson not
 * yet done, that step logs events and then writes progress; a lesson already listed ends with no
 * event and no write. The progress store uses RxJava 2 types, bridged to RxJava 1 through
 * RxExtensionsKt.
 */
package app.content;

import app.content5.ContentCache;
import app.content5.ContentStreams;
import app.events.EventListener;
import app.premium.PremiumAccessRepository;
import app.quote.CompleteCourseEvent;
import app.quote.CompleteLessonEvent;
import app.ui.extensions.RxExtensionsKt;

import com.torrono.app.content.domain.model.Course;
import com.torrono.app.content.domain.model.Lesson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompleteLessonUseCase {
    /**
     * Only its access stream is used here, and each value it gives is taken as a user id.
     */
    private final PremiumAccessRepository userRepository;
    /**
     * Gives courses by id and language. Only the first course each load emits is used.
     */
    private final ContentCache courseRepository;
    /**
     * RxJava 2 store of completed lesson ids per user, course and language. It is read once per
     * completion and written at most once.
     */
    private final ContentStreams contentProgressRepository;
    private final EventListener eventLogger;

    public CompleteLessonUseCase(
        PremiumAccessRepository userRepository,
        ContentCache courseRepository,
        ContentStreams contentProgressRepository,
        EventListener eventLogger
    ) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(courseRepository, "courseRepository");
        Intrinsics.checkNotNullParameter(contentProgressRepository, "contentProgressRepository");
        Intrinsics.checkNotNullParameter(eventLogger, "eventLogger");
        this.userRepository = userRepository;
        this.courseRepository = courseRepository;
        this.contentProgressRepository = contentProgressRepository;
        this.eventLogger = eventLogger;
    }

    /**
     * These static accessors and forwarders let the nested step classes reach the private members
     * of the use case they hold.
     */
    private static ContentStreams getContentProgressRepository(CompleteLessonUseCase useCase) {
        return useCase.contentProgressRepository;
    }

    private static ContentCache getCourseRepository(CompleteLessonUseCase useCase) {
        return useCase.courseRepository;
    }

    private static EventListener getEventLogger(CompleteLessonUseCase useCase) {
        return useCase.eventLogger;
    }

    private static boolean checkAllLessonsCompleted(CompleteLessonUseCase useCase, Course course, List completedLessonIds) {
        return useCase.allLessonsCompleted(course, completedLessonIds);
    }

    private static rx.Completable completeLessonFor(
        CompleteLessonUseCase useCase,
        String userId,
        String languageId,
        Course course,
        String lessonId
    ) {
        return useCase.completeLessonInCourse(userId, languageId, course, lessonId);
    }

    /**
     * Each user id from the access stream is passed to CourseForLessonStep, which loads the course
     * and then completes the lesson.
     */
    public final rx.Completable completeLesson(String courseId, String lessonId, String languageId) {
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Intrinsics.checkNotNullParameter(lessonId, "lessonId");
        Intrinsics.checkNotNullParameter(languageId, "languageId");

        Function1 courseForLessonStep = new CourseForLessonStep(this, courseId, languageId, lessonId);
        return this.userRepository.getAccessStream()
            .flatMapCompletable(userId -> (rx.Completable) courseForLessonStep.invoke(userId));
    }

    /**
     * Follows the same flow, but lessonIndex is turned into a lesson id only after the course
     * loads. An index outside the lesson list throws IndexOutOfBoundsException inside the step,
     * which fails the returned Completable.
     */
    public final rx.Completable completeLessonAtIndex(String courseId, int lessonIndex, String languageId) {
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Intrinsics.checkNotNullParameter(languageId, "languageId");

        Function1 courseForIndexStep = new CourseForIndexStep(this, courseId, languageId, lessonIndex);
        return this.userRepository.getAccessStream()
            .flatMapCompletable(userId -> (rx.Completable) courseForIndexStep.invoke(userId));
    }

    /**
     * Requires lessonId to belong to course. Everything after the read of completed ids is
     * delegated to LessonCompletionStep.
     */
    private final rx.Completable completeLessonInCourse(
        String userId,
        String languageId,
        Course course,
        String lessonId
    ) {
        Lesson lesson = course.findLessonById(lessonId);
        // A lessonId not found in the course throws NullPointerException here, before any read,
        // event or write.
        Intrinsics.checkNotNull(lesson);
        // Only the first list of completed ids is used. singleOrError errors if the stream ends
        // empty, and then nothing is logged or written.
        io.reactivex.Single completedLessonsSingle = this.contentProgressRepository
            .observeCompletedLessons(userId, course.getId(), languageId)
            .take(1L)
            .singleOrError();
        Intrinsics.checkNotNullExpressionValue(completedLessonsSingle, "singleOrError(...)");
        Function1 lessonCompletionStep = new LessonCompletionStep(lessonId, this, languageId, course, lesson, userId);
        // toV1Single2 bridges the RxJava 2 Single into RxJava 1 so it chains with the rest of the
        // use case.
        return RxExtensionsKt.toV1Single2(completedLessonsSingle)
            .flatMapCompletable(completedLessonIds -> (rx.Completable) lessonCompletionStep.invoke(completedLessonIds));
    }

    // True when every lesson of the course is among the completed lesson ids.
    private final boolean allLessonsCompleted(Course course, List completedLessonIds) {
        Iterable lessons = (Iterable) course.getLessons();
        // Collects the course's lesson ids in course order; the size hint only presizes the list.
        List courseLessonIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(lessons, 10));
        for (Object courseLesson : lessons) {
            Lesson lesson = (Lesson) courseLesson;
            courseLessonIds.add(lesson.getId());
        }
        boolean allCompleted = true;
        // A course with no lessons skips the check and returns true, so an empty course counts as
        // complete.
        if (!courseLessonIds.isEmpty()) {
            Iterator iterator = courseLessonIds.iterator();
            // The loop continues while each id is found. The first missing id leaves it and sets
            // false. For example, lessons [a, b, c] with completed [a, c] finds a, misses b, and
            // returns false without checking c.
            do {
                if (!iterator.hasNext()) {
                    return allCompleted;
                }
            } while (completedLessonIds.contains((String) iterator.next()));
            allCompleted = false;
        }
        return allCompleted;
    }

    /**
     * Used on the completeLesson path. It receives the loaded course and forwards it with the
     * captured user, language and lesson ids.
     */
    private static final class CompleteLessonStep extends Lambda implements Function1 {
        private final CompleteLessonUseCase useCase;
        private final String userId;
        private final String languageId;
        private final String lessonId;

        CompleteLessonStep(CompleteLessonUseCase useCase, String userId, String languageId, String lessonId) {
            super(1);
            this.useCase = useCase;
            this.userId = userId;
            this.languageId = languageId;
            this.lessonId = lessonId;
        }

        public final rx.Completable completeLessonWithCourse(Course course) {
            String userId = this.userId;
            // These checks assert non-null values, so a null course from the cache throws here
            // instead of inside completeLessonInCourse.
            Intrinsics.checkNotNullExpressionValue(userId, "$userId");
            Intrinsics.checkNotNull(course);
            return CompleteLessonUseCase.completeLessonFor(
                this.useCase,
                userId,
                this.languageId,
                course,
                this.lessonId
            );
        }

        public Object invoke(Object object) {
            return this.completeLessonWithCourse((Course) object);
        }
    }

    /**
     * One instance is made per completeLesson call and runs once per user id from the access
     * stream.
     */
    private static final class CourseForLessonStep extends Lambda implements Function1 {
        private final CompleteLessonUseCase useCase;
        private final String courseId;
        private final String languageId;
        private final String lessonId;

        CourseForLessonStep(CompleteLessonUseCase useCase, String courseId, String languageId, String lessonId) {
            super(1);
            this.useCase = useCase;
            this.courseId = courseId;
            this.languageId = languageId;
            this.lessonId = lessonId;
        }

        public final rx.Completable completeLessonForUser(String userId) {
            // If the cache completes without a course, toSingle errors and the lesson is not
            // completed.
            rx.Single courseSingle = CompleteLessonUseCase.getCourseRepository(this.useCase)
                .loadCachedContent(this.courseId, this.languageId)
                .take(1)
                .toSingle();
            Function1 completeLessonStep = new CompleteLessonStep(this.useCase, userId, this.languageId, this.lessonId);
            return courseSingle.flatMapCompletable(course -> (rx.Completable) completeLessonStep.invoke(course));
        }

        public Object invoke(Object object) {
            return this.completeLessonForUser((String) object);
        }
    }

    /**
     * This is the index-based counterpart of CourseForLessonStep. It keeps the index until the
     * course is loaded.
     */
    private static final class CourseForIndexStep extends Lambda implements Function1 {
        private final CompleteLessonUseCase useCase;
        private final String courseId;
        private final String languageId;
        private final int lessonIndex;

        CourseForIndexStep(CompleteLessonUseCase useCase, String courseId, String languageId, int lessonIndex) {
            super(1);
            this.useCase = useCase;
            this.courseId = courseId;
            this.languageId = languageId;
            this.lessonIndex = lessonIndex;
        }

        public final rx.Completable completeLessonAtIndexForUser(String userId) {
            rx.Single courseSingle = CompleteLessonUseCase.getCourseRepository(this.useCase)
                .loadCachedContent(this.courseId, this.languageId)
                .take(1)
                .toSingle();
            // The index is resolved against the loaded course, so it refers to that course's
            // current lesson order.
            Function1 lessonAtIndexStep = new LessonAtIndexStep(this.lessonIndex, this.useCase, userId, this.languageId);
            return courseSingle.flatMapCompletable(course -> (rx.Completable) lessonAtIndexStep.invoke(course));
        }

        public Object invoke(Object object) {
            return this.completeLessonAtIndexForUser((String) object);
        }
    }

    private static final class LessonAtIndexStep extends Lambda implements Function1 {
        private final int lessonIndex;
        private final CompleteLessonUseCase useCase;
        private final String userId;
        private final String languageId;

        LessonAtIndexStep(int lessonIndex, CompleteLessonUseCase useCase, String userId, String languageId) {
            super(1);
            this.lessonIndex = lessonIndex;
            this.useCase = useCase;
            this.userId = userId;
            this.languageId = languageId;
        }

        public final rx.Completable completeLessonWithCourseAt(Course course) {
            // For example, index 0 picks the first lesson's id. That id then goes through the same
            // lookup in completeLessonInCourse as a lesson id passed directly.
            String lessonId = ((Lesson) course.getLessons().get(this.lessonIndex)).getId();
            String userId = this.userId;
            Intrinsics.checkNotNullExpressionValue(userId, "$userId");
            Intrinsics.checkNotNull(course);
            return CompleteLessonUseCase.completeLessonFor(
                this.useCase,
                userId,
                this.languageId,
                course,
                lessonId
            );
        }

        public Object invoke(Object object) {
            return this.completeLessonWithCourseAt((Course) object);
        }
    }

    /**
     * Holds everything both events and the progress write need, so the decision runs once the
     * completed ids arrive.
     */
    private static final class LessonCompletionStep extends Lambda implements Function1 {
        private final String lessonId;
        private final CompleteLessonUseCase useCase;
        private final String languageId;
        private final Course course;
        private final Lesson lesson;
        private final String userId;

        LessonCompletionStep(
            String lessonId,
            CompleteLessonUseCase useCase,
            String languageId,
            Course course,
            Lesson lesson,
            String userId
        ) {
            super(1);
            this.lessonId = lessonId;
            this.useCase = useCase;
            this.languageId = languageId;
            this.course = course;
            this.lesson = lesson;
            this.userId = userId;
        }

        public final rx.Completable completeIfIncomplete(List completedLessonIds) {
            // Completion runs only for a lesson not yet recorded. A lesson already in the list
            // goes straight to complete() below.
            if (!completedLessonIds.contains(this.lessonId)) {
                // Events are sent while this step runs, before the returned write is subscribed.
                // They are sent even if markLessonCompleted later fails.
                CompleteLessonUseCase.getEventLogger(this.useCase).onEvent(
                    new CompleteLessonEvent(
                        this.languageId,
                        this.course.getId(),
                        this.course.getName(),
                        this.lessonId,
                        this.lesson.getName()
                    )
                );
                Intrinsics.checkNotNull(completedLessonIds);
                // The stored list does not yet include this lesson, so it is appended before the
                // check. For example, a course [a, b] with stored [a], completing b, checks [a, b]
                // and logs the course event.
                if (CompleteLessonUseCase.checkAllLessonsCompleted(
                    this.useCase,
                    this.course,
                    CollectionsKt.plus((Collection) completedLessonIds, this.lessonId)
                )) {
                    CompleteLessonUseCase.getEventLogger(this.useCase).onEvent(
                        new CompleteCourseEvent(
                            this.languageId,
                            this.course.getId(),
                            this.course.getName()
                        )
                    );
                }
                // The write goes through markLessonCompleted with userId, course id, lessonId and
                // languageId, in that order.
                return RxExtensionsKt.toV1Completable2(
                    CompleteLessonUseCase.getContentProgressRepository(this.useCase).markLessonCompleted(
                        this.userId,
                        this.course.getId(),
                        this.lessonId,
                        this.languageId
                    )
                );
            }
            // Completing an already-completed lesson does nothing, so repeated calls are harmless.
            return rx.Completable.complete();
        }

        public Object invoke(Object object) {
            return this.completeIfIncomplete((List) object);
        }
    }
}
