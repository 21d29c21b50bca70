/*
 * Drives a lesson screen inside a course. observeCourse() shows any cached lesson, then combines
 * the course with its enrollment state and takes the first pair on the main thread. From that pair
 * it stores the course, the progress and the lesson named by lessonId, renders the lesson with its
 * content, and then follows course feedback into courseFeedback and the view. showLesson and
 * goToNextLesson pick the next lesson with findNextLesson, which returns nothing while
 * isLessonGated says the lesson is gated by the progress index. Other entry points create goals
 * from exercises, check review-prompt eligibility, resubmit feedback, mark lessons complete and
 * open audio. Most async work joins one CompositeSubscription that dispose() clears.
 */
package app.boost.presenter;

import app.analytics.events.ViewPageAction;
import app.audio2.AudioLauncher;
import app.audio2.AudioMetricsEventLogger;
import app.content.CompleteLessonUseCase;
import app.content.CourseByIdUseCase;
import app.content.CourseFeedbackMonitor;
import app.content.CourseFeedbackSubmitter;
import app.content.LessonGoalsUseCase;
import app.content.ui.LessonListView;
import app.enrollment.CourseState;
import app.enrollment.CourseStateRepository;
import app.events.EventListener;
import goal.Goal;
import app.goal.complete.CreateGoalFromTemplateUseCase;
import app.goal.complete.LessonExerciseCreationSource;
import app.goal3.GoalResult;
import app.mvp.ControllerHolder;
import app.navigation.Screen;
import app.quote.ContentRef;
import app.quote.ViewLessonEvent;
import r4.Resource;
import app.review.FeedbackEligibilityChecker;
import app.review.ReviewEventSubject;
import app.ui.extensions.RxExtensionsKt;
import callback.ResultCallback;

import com.torrono.app.content.domain.model.ContentFeedback;
import com.torrono.app.content.domain.model.Course;
import com.torrono.app.content.domain.model.Lesson;
import com.torrono.app.goal.template.domain.model.IxdaLor;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rx.Observable;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.lang.kotlin.SubscribersKt;
import rx.lang.kotlin.SubscriptionKt;
import rx.subscriptions.CompositeSubscription;

public final class CourseLessonPresenter extends ControllerHolder {
    /**
     * Lateinit-style ids: courseId, languageId and lessonId must be set before any method that
     * reads them, or their getters throw UninitializedPropertyAccessException.
     */
    public String courseId;
    public String languageId;
    public String lessonId;
    /**
     * Null until the first combined course emission. openAudioPlayer, findNextLesson,
     * isLessonGated, the content branch of showLesson and submitCourseFeedback all assert it
     * non-null, so they throw if called before then.
     */
    private Course course;
    /**
     * Holds a default CourseState until the combined stream supplies the real one; isLessonGated
     * reads isEnrolled and getCurrentLessonIndex from it.
     */
    private CourseState progress;
    private Lesson lesson;
    /**
     * Last feedback, taken from the feedback stream or from onCourseFeedbackChanged;
     * retryCourseFeedback submits whatever is stored here, including null.
     */
    private ContentFeedback courseFeedback;
    private CompositeSubscription disposables;
    private final CreateGoalFromTemplateUseCase createGoalFromExerciseUseCase;
    private final AudioMetricsEventLogger audioMetricsEventLogger;
    private final AudioLauncher audioPlayerRouter;
    private final CourseByIdUseCase monitorCourseUseCase;
    private final CompleteLessonUseCase markLessonCompleted;
    private final LessonGoalsUseCase monitorLessonContent;
    private final CourseFeedbackMonitor monitorCourseFeedbackUseCase;
    private final CourseStateRepository userContentState;
    private final CourseFeedbackSubmitter setCourseFeedbackUseCase;
    private final FeedbackEligibilityChecker checkShouldReceiveReviewPromptTask;
    private final EventListener eventLogger;
    private final ReviewEventSubject reviewPrompt;
    private final ResultCallback crashLogger;

    public CourseLessonPresenter(CourseByIdUseCase monitorCourseUseCase, CompleteLessonUseCase markLessonCompleted, LessonGoalsUseCase monitorLessonContent, CreateGoalFromTemplateUseCase createGoalFromExerciseUseCase, CourseFeedbackMonitor monitorCourseFeedbackUseCase, CourseStateRepository userContentState, CourseFeedbackSubmitter setCourseFeedbackUseCase, FeedbackEligibilityChecker checkShouldReceiveReviewPromptTask, EventListener eventLogger, AudioLauncher audioPlayerRouter, AudioMetricsEventLogger audioMetricsEventLogger, ReviewEventSubject reviewPrompt, ResultCallback crashLogger) {
        Intrinsics.checkNotNullParameter(monitorCourseUseCase, "monitorCourseUseCase");
        Intrinsics.checkNotNullParameter(markLessonCompleted, "markLessonCompleted");
        Intrinsics.checkNotNullParameter(monitorLessonContent, "monitorLessonContent");
        Intrinsics.checkNotNullParameter(createGoalFromExerciseUseCase, "createGoalFromExerciseUseCase");
        Intrinsics.checkNotNullParameter(monitorCourseFeedbackUseCase, "monitorCourseFeedbackUseCase");
        Intrinsics.checkNotNullParameter(userContentState, "userContentState");
        Intrinsics.checkNotNullParameter(setCourseFeedbackUseCase, "setCourseFeedbackUseCase");
        Intrinsics.checkNotNullParameter(checkShouldReceiveReviewPromptTask, "checkShouldReceiveReviewPromptTask");
        Intrinsics.checkNotNullParameter(eventLogger, "eventLogger");
        Intrinsics.checkNotNullParameter(audioPlayerRouter, "audioPlayerRouter");
        Intrinsics.checkNotNullParameter(audioMetricsEventLogger, "audioMetricsEventLogger");
        Intrinsics.checkNotNullParameter(reviewPrompt, "reviewPrompt");
        Intrinsics.checkNotNullParameter(crashLogger, "crashLogger");
        this.monitorCourseUseCase = monitorCourseUseCase;
        this.markLessonCompleted = markLessonCompleted;
        this.monitorLessonContent = monitorLessonContent;
        this.createGoalFromExerciseUseCase = createGoalFromExerciseUseCase;
        this.monitorCourseFeedbackUseCase = monitorCourseFeedbackUseCase;
        this.userContentState = userContentState;
        this.setCourseFeedbackUseCase = setCourseFeedbackUseCase;
        this.checkShouldReceiveReviewPromptTask = checkShouldReceiveReviewPromptTask;
        this.eventLogger = eventLogger;
        this.audioPlayerRouter = audioPlayerRouter;
        this.audioMetricsEventLogger = audioMetricsEventLogger;
        this.reviewPrompt = reviewPrompt;
        this.crashLogger = crashLogger;
        this.progress = new CourseState(false, 0, 3, null);
        // The composite starts empty; dispose() clears it without making it unusable, so later
        // subscriptions can still be added.
        this.disposables = new CompositeSubscription();
    }

    public final Lesson getLesson() {
        return this.lesson;
    }

    public final void setLesson(Lesson lesson) {
        this.lesson = lesson;
    }

    public final String getLessonId() {
        String str = this.lessonId;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("lessonId");
        return null;
    }

    public final void setLessonId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.lessonId = str;
    }

    public final String getCourseId() {
        String str = this.courseId;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("courseId");
        return null;
    }

    public final void setCourseId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.courseId = str;
    }

    public final String getLanguageId() {
        String str = this.languageId;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("languageId");
        return null;
    }

    public final void setLanguageId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.languageId = str;
    }

    public final void setCourse(Course course) {
        this.course = course;
    }

    public final void setProgress(CourseState courseProgress) {
        Intrinsics.checkNotNullParameter(courseProgress, "<set-?>");
        this.progress = courseProgress;
    }

    public final void openAudioPlayer() {
        // The tap is logged before launching the player, and the launch asserts that the course
        // has loaded.
        this.audioMetricsEventLogger.logLessonPlayAudioTap(getCourseId(), getLessonId(), getLanguageId());
        AudioLauncher audioLauncher = this.audioPlayerRouter;
        Course course = this.course;
        Intrinsics.checkNotNull(course);
        audioLauncher.playLesson(course, getLessonId());
    }

    public final void observeCourse() {
        Lesson lesson = this.lesson;
        // The cached lesson is shown with loadContent false, so no content load or ViewLessonEvent
        // happens yet. showLesson still reaches the course through isLessonGated, so a caller that
        // sets a lesson beforehand must also have set the course.
        if (lesson != null) {
            Intrinsics.checkNotNull(lesson);
            showLesson(lesson, false);
        }
        // combineLatest emits a new Pair whenever either the course or its enrollment state emits,
        // but only after both have emitted once; LATEST backpressure keeps only the newest pair if
        // the consumer falls behind.
        Flowable courseStates = io.reactivex.Observable.combineLatest(
                RxExtensionsKt.toV2Observable2(this.monitorCourseUseCase.getCourseById(getCourseId(), getLanguageId())),
                this.userContentState.observeState(new ContentRef(getCourseId(), getLanguageId())),
                new CourseStateCombiner()).toFlowable(BackpressureStrategy.LATEST);
        Intrinsics.checkNotNullExpressionValue(courseStates, "toFlowable(...)");
        // take(1) means only the first course/state pair is used, so later course or progress
        // changes do not update this presenter.
        Observable firstCourseState = RxExtensionsKt.toV1Observable2(courseStates).observeOn(AndroidSchedulers.mainThread()).take(1);
        final class CourseStateConsumer extends Lambda implements Function1 {
            CourseStateConsumer() {
                super(1);
            }

            public final void accept(Pair pair) {
                Course course = (Course) pair.component1();
                CourseState courseProgress = (CourseState) pair.component2();
                CourseLessonPresenter.this.setCourse(course);
                CourseLessonPresenter.this.setProgress(courseProgress);
                CourseLessonPresenter courseLessonPresenter = CourseLessonPresenter.this;
                // The lesson must exist in the course: if findLessonById returns null for
                // lessonId, the assertion throws.
                Lesson findLessonById = course.findLessonById(courseLessonPresenter.getLessonId());
                Intrinsics.checkNotNull(findLessonById);
                courseLessonPresenter.setLesson(findLessonById);
                CourseLessonPresenter courseLessonPresenter2 = CourseLessonPresenter.this;
                Lesson currentLesson = courseLessonPresenter2.getLesson();
                Intrinsics.checkNotNull(currentLesson);
                // loadContent true starts the content load and logs the lesson view, now that the
                // course is stored.
                courseLessonPresenter2.showLesson(currentLesson, true);
            }

            @Override
            public Object invoke(Object o) {
                accept((Pair) o);
                return Unit.INSTANCE;
            }
        }
        Function1 courseStateConsumer = new CourseStateConsumer();
        // doOnNext stores the course state before flatMap subscribes to feedback for the same
        // course.
        Observable withCourseState = firstCourseState.doOnNext(o -> invokeCourseConsumer(courseStateConsumer, o));
        final class CourseFeedbackMapper extends Lambda implements Function1 {
            CourseFeedbackMapper() {
                super(1);
            }

            private static final Resource invokeFeedbackMapper(Function1 function1, Object obj) {
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (Resource) function1.invoke(obj);
            }

            /**
             * Subscribes to feedback for the emitted course and wraps each value in a Resource
             * using ContentFeedbackMapper.
             */
            public final Observable apply(Pair pair) {
                Course course = (Course) pair.component1();
                Observable feedback = CourseLessonPresenter.this.monitorCourseFeedbackUseCase.observeFeedback(course);
                Function1 mapper = ContentFeedbackMapper.INSTANCE;
                return feedback.map(o -> invokeFeedbackMapper(mapper, o));
            }

            @Override
            public Object invoke(Object o) {
                return apply((Pair) o);
            }
        }
        Function1 feedbackMapper = new CourseFeedbackMapper();
        // Because the upstream is limited to one pair, flatMap opens exactly one feedback stream,
        // which keeps emitting until disposed.
        Observable courseFeedbackUpdates = withCourseState.flatMap(o -> invokeCourseMapper(feedbackMapper, o)).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(courseFeedbackUpdates, "observeOn(...)");
        final class CourseFeedbackConsumer extends Lambda implements Function1 {
            CourseFeedbackConsumer() {
                super(1);
            }

            public final void accept(Resource resource) {
                // Stores the data before updating the view, so retryCourseFeedback has it even
                // when no view is attached.
                CourseLessonPresenter.this.courseFeedback = (ContentFeedback) resource.getData();
                LessonListView lessonListView = (LessonListView) CourseLessonPresenter.this.getController();
                if (lessonListView != null) {
                    lessonListView.showContent((ContentFeedback) resource.getData());
                }
            }

            @Override
            public Object invoke(Object o) {
                accept((Resource) o);
                return Unit.INSTANCE;
            }
        }
        final class CourseFeedbackErrorHandler extends Lambda implements Function1 {
            CourseFeedbackErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((Throwable) o);
                return Unit.INSTANCE;
            }

            /**
             * Sends a fixed message through crashLogger.onSuccess and then the throwable through
             * crashLogger.onError.
             */
            public final void invoke(Throwable th) {
                Intrinsics.checkNotNullParameter(th, "it");
                CourseLessonPresenter.this.crashLogger.onSuccess("Error while monitoring course feedback");
                CourseLessonPresenter.this.crashLogger.onError(th);
            }
        }
        // EmptyAction serves as the completion callback, and the subscription joins disposables so
        // dispose() stops the feedback stream.
        SubscriptionKt.addTo(SubscribersKt.subscribeBy(courseFeedbackUpdates, new CourseFeedbackConsumer(), new CourseFeedbackErrorHandler(), EmptyAction.INSTANCE), this.disposables);
    }

    private final void showLesson(Lesson lesson, boolean loadContent) {
        // The field is assigned before findNextLesson because isLessonGated reads this.lesson, not
        // the lesson passed to findNextLesson.
        this.lesson = lesson;
        Lesson findNextLesson = findNextLesson(lesson);
        // Example with three lessons: showing index 2 gives no next lesson and no gate, so it is
        // last. Showing index 1 while enrolled with current lesson index 1 is gated: there is no
        // next lesson and it is not last.
        boolean isLastLesson = findNextLesson == null && !isLessonGated();
        LessonListView lessonListView = (LessonListView) getController();
        if (lessonListView != null) {
            lessonListView.showLessonPair(lesson, findNextLesson, isLastLesson);
        }
        if (loadContent) {
            Observable lessonContent = this.monitorLessonContent.loadGoalsForLesson(getCourseId(), lesson, getLanguageId());
            CompositeSubscription subscriptions = this.disposables;
            // Only the first content list is shown; later emissions of the lesson content are
            // ignored.
            Observable firstLessonContent = lessonContent.take(1).observeOn(AndroidSchedulers.mainThread());
            final class LessonContentConsumer extends Lambda implements Function1 {
                LessonContentConsumer() {
                    super(1);
                }

                public final void accept(List list) {
                    LessonListView lessonListView2 = (LessonListView) CourseLessonPresenter.this.getController();
                    if (lessonListView2 != null) {
                        Intrinsics.checkNotNull(list);
                        lessonListView2.showLessons(list);
                    }
                }

                @Override
                public Object invoke(Object o) {
                    accept((List) o);
                    return Unit.INSTANCE;
                }
            }
            Function1 contentConsumer = new LessonContentConsumer();
            subscriptions.add(firstLessonContent.subscribe(o -> invokeLessonConsumer(contentConsumer, o)));
            EventListener eventListener = this.eventLogger;
            String language = getLanguageId();
            String course = getCourseId();
            Course currentCourse = this.course;
            Intrinsics.checkNotNull(currentCourse);
            String courseName = currentCourse.getName();
            String lessonKey = getLessonId();
            String lessonName = lesson.getName();
            // Logged each time a lesson is shown with content, including after goToNextLesson.
            eventListener.onEvent(new ViewLessonEvent(language, course, courseName, lessonKey, lessonName));
        }
    }

    /**
     * Creates a goal from the exercise template, tagged with the exercise, course, lesson and
     * language as its creation source. Success shows the media for that exerciseId and goal,
     * NoGoal shows loading, and any other result makes no view call.
     */
    public final void createGoalFromExercise(final String exerciseId, IxdaLor ixdaLor) {
        Intrinsics.checkNotNullParameter(exerciseId, "exerciseId");
        Intrinsics.checkNotNullParameter(ixdaLor, "template");
        LessonExerciseCreationSource lessonExerciseCreationSource = new LessonExerciseCreationSource(exerciseId, getCourseId(), getLessonId(), getLanguageId());
        CompositeSubscription subscriptions = this.disposables;
        Single goalCreation = RxExtensionsKt.toV1Single2(this.createGoalFromExerciseUseCase.createGoal(ixdaLor, lessonExerciseCreationSource)).observeOn(AndroidSchedulers.mainThread());
        final class GoalResultConsumer extends Lambda implements Function1 {
            GoalResultConsumer() {
                super(1);
            }

            public final void accept(GoalResult goalResult) {
                if (goalResult instanceof GoalResult.Success) {
                    LessonListView lessonListView = (LessonListView) CourseLessonPresenter.this.getController();
                    if (lessonListView != null) {
                        lessonListView.showMedia(exerciseId, ((GoalResult.Success) goalResult).getGoal());
                    }
                } else if (Intrinsics.areEqual(goalResult, GoalResult.Failure.NoGoal.INSTANCE)) {
                    LessonListView lessonListView2 = (LessonListView) CourseLessonPresenter.this.getController();
                    if (lessonListView2 != null) {
                        lessonListView2.showLoading();
                    }
                }
            }

            @Override
            public Object invoke(Object o) {
                accept((GoalResult) o);
                return Unit.INSTANCE;
            }
        }
        Function1 resultConsumer = new GoalResultConsumer();
        subscriptions.add(goalCreation.subscribe(o -> invokeExerciseConsumer(resultConsumer, o)));
    }

    /**
     * The value is stored even when it is null, but only non-null feedback triggers the
     * eligibility check. A true result emits the review prompt, and an error is logged together
     * with the feedback's text.
     */
    public final void onCourseFeedbackChanged(ContentFeedback contentFeedback) {
        this.courseFeedback = contentFeedback;
        if (contentFeedback != null) {
            io.reactivex.Single observeOn = this.checkShouldReceiveReviewPromptTask.check(contentFeedback).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            Intrinsics.checkNotNullExpressionValue(observeOn, "observeOn(...)");
            final class ReviewPromptErrorHandler extends Lambda implements Function1 {
                ReviewPromptErrorHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    invoke((Throwable) o);
                    return Unit.INSTANCE;
                }

                public final void invoke(Throwable th) {
                    Intrinsics.checkNotNullParameter(th, "it");
                    CourseLessonPresenter.this.crashLogger
                            .onSuccess("Error while checking if target for review prompt while setting content feedback: "
                            + String.valueOf(contentFeedback));
                    CourseLessonPresenter.this.crashLogger.onError(th);
                }
            }
            final class ReviewPromptConsumer extends Lambda implements Function1 {
                ReviewPromptConsumer() {
                    super(1);
                }

                public final void accept(Boolean bool) {
                    Intrinsics.checkNotNull(bool);
                    if (bool.booleanValue()) {
                        CourseLessonPresenter.this.reviewPrompt.emit();
                    }
                }

                @Override
                public Object invoke(Object o) {
                    accept((Boolean) o);
                    return Unit.INSTANCE;
                }
            }
            io.reactivex.disposables.Disposable reviewCheck = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(observeOn, new ReviewPromptErrorHandler(), new ReviewPromptConsumer());
            // Wraps the RxJava 2 Disposable as an RxJava 1 Subscription so that dispose() also
            // cancels the eligibility check.
            this.disposables.add(rx.subscriptions.Subscriptions.create(reviewCheck::dispose));
        }
    }

    public final void retryCourseFeedback() {
        submitCourseFeedback(this.courseFeedback);
    }

    /**
     * Updates lessonId along with the shown lesson, so later calls to getLessonId refer to the new
     * lesson. Nothing happens when there is no next lesson because the current one is last or
     * gated.
     */
    public void goToNextLesson() {
        Lesson lesson = this.lesson;
        Intrinsics.checkNotNull(lesson);
        Lesson findNextLesson = findNextLesson(lesson);
        if (findNextLesson != null) {
            this.lessonId = findNextLesson.getId();
            showLesson(findNextLesson, true);
        }
    }

    /**
     * Returns null when the lesson is gated, when it is not in the course's list, or when it is
     * the last one. Example: for lessons [A, B, C], A sits at index 0, below last index 2, so B is
     * returned.
     */
    private final Lesson findNextLesson(Lesson lesson) {
        if (isLessonGated()) {
            return null;
        }
        Course course = this.course;
        Intrinsics.checkNotNull(course);
        int indexOf = course.getLessons().indexOf(lesson);
        if (indexOf >= 0) {
            Course course2 = this.course;
            Intrinsics.checkNotNull(course2);
            if (indexOf < CollectionsKt.getLastIndex(course2.getLessons())) {
                Course course3 = this.course;
                Intrinsics.checkNotNull(course3);
                return (Lesson) course3.getLessons().get(indexOf + 1);
            }
            return null;
        }
        return null;
    }

    // The last lesson is never gated; others are gated from the progress' gate index on.
    private final boolean isLessonGated() {
        // The index comes from this.lesson; a lesson missing from the list gets index -1. Example
        // with four lessons (last index 3), enrolled, current index 2: index 1 is not gated, index
        // 2 is gated, index 3 is not gated. When not enrolled, no lesson is gated.
        Course course = this.course;
        Intrinsics.checkNotNull(course);
        int indexOf = CollectionsKt.indexOf(course.getLessons(), this.lesson);
        Course course2 = this.course;
        Intrinsics.checkNotNull(course2);
        return indexOf < CollectionsKt.getLastIndex(course2.getLessons()) && this.progress.isEnrolled() && indexOf >= this.progress.getCurrentLessonIndex();
    }

    /**
     * Prefers the loaded lesson's id and falls back to lessonId. The subscription is not kept, so
     * dispose() does not cancel it.
     */
    public final void completeLesson() {
        Lesson lesson = this.lesson;
        String id = lesson != null ? lesson.getId() : null;
        if (id == null) {
            id = getLessonId();
        }
        this.markLessonCompleted.completeLesson(getCourseId(), id, getLanguageId()).subscribe();
    }

    public final void logLessonOpened() {
        this.eventLogger.onEvent(new ViewPageAction(Screen.LESSON));
    }

    /**
     * Hands the URL to the view's showTitle; nothing happens without an attached view.
     */
    public final void openUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        LessonListView lessonListView = (LessonListView) getController();
        if (lessonListView != null) {
            lessonListView.showTitle(str);
        }
    }

    public final void showGoal(Goal goal) {
        Intrinsics.checkNotNullParameter(goal, "goal");
        LessonListView lessonListView = (LessonListView) getController();
        if (lessonListView != null) {
            lessonListView.showDialog(goal);
        }
    }

    /**
     * clear() unsubscribes everything currently held but leaves the composite usable, unlike
     * unsubscribe().
     */
    public final void dispose() {
        this.disposables.clear();
    }

    private static final Observable invokeCourseMapper(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (Observable) function1.invoke(obj);
    }

    private static final void invokeCourseConsumer(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void invokeLessonConsumer(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void invokeExerciseConsumer(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * Requires a loaded course. Submission errors are logged with the feedback's text, and the
     * subscription is not added to disposables.
     */
    private final void submitCourseFeedback(ContentFeedback contentFeedback) {
        CourseFeedbackSubmitter courseFeedbackSubmitter = this.setCourseFeedbackUseCase;
        Course course = this.course;
        Intrinsics.checkNotNull(course);
        final class FeedbackSubmitErrorHandler extends Lambda implements Function1 {
            FeedbackSubmitErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((Throwable) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable th) {
                Intrinsics.checkNotNullParameter(th, "it");
                CourseLessonPresenter.this.crashLogger.onSuccess("Error while setting feedback: " + String.valueOf(contentFeedback));
                CourseLessonPresenter.this.crashLogger.onError(th);
            }
        }
        SubscribersKt.subscribeBy(courseFeedbackSubmitter.submit(course, contentFeedback), new FeedbackSubmitErrorHandler(), EmptyAction.INSTANCE);
    }
}
