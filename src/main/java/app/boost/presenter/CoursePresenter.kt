/*
 * Builds and pushes the course screen state. `loadCourse` merges four streams (enrollment state,
 * premium access, started lesson ids and the course) into a `CourseWithScreenModel` on the main
 * thread. It keeps the latest one in `course` for the click and audio handlers to read, and sends
 * its screen model to the view. `courseId` and `languageId` must be assigned before any method
 * that reads them. All Rx subscriptions live in one `disposables` container, which `loadCourse`
 * clears and rebuilds on each call.
 */
package app.boost.presenter

import app.analytics.events.ViewPageAction
import app.audio2.AudioLauncher
import app.audio2.AudioMetricsEventLogger
import course.CourseScreenModel
import app.boost.model.CourseWithScreenModel
import lesson.LessonItemModel
import app.content.CourseByIdUseCase
import app.content.ContentProgressForUser
import app.content.audio.AudioConfig
import app.content.ui.LessonView
import app.enrollment.CourseStateRepository
import app.enrollment.CourseState
import app.flow2.ProgramEnrollmentTask
import app.events.EventListener
import app.mvp.ControllerHolder
import app.navigation.Screen
import app.quote.ContentRef
import app.quote.ViewCourseEvent
import io.reactivex.rxkotlin.subscribeBy
import app.ui.extensions.asV2
import app.user3.UserIdStream
import callback.ResultCallback
import com.torrono.app.content.domain.model.Course
import favorites.CourseFavoriteController
import favorites.FavoriteItem as FavoritedContent
import favorites.isCourseFavorite
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function4
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CoursePresenter(
    private val monitorPremiumAccessTask: UserIdStream,
    private val monitorLessonProgress: ContentProgressForUser,
    private val monitorCourse: CourseByIdUseCase,
    private val toggleCourseFavoriteUseCase: CourseFavoriteController,
    private val favoritedContentStream: Observable<List<FavoritedContent>>,
    private val eventLogger: EventListener,
    private val audioMetricsEventLogger: AudioMetricsEventLogger,
    private val audioContentConfiguration: AudioConfig,
    private val audioPlayerRouter: AudioLauncher,
    private val enrollCourseTask: ProgramEnrollmentTask,
    private val userContentState: CourseStateRepository,
    private val crashLogger: ResultCallback
) : ControllerHolder() {

    /**
     * Null while no controller is attached, so every `view?.` call here is skipped rather than
     * failing.
     */
    private val view: LessonView? get() = controller as LessonView?
    lateinit var courseId: String
    /**
     * Like `courseId`, reading this before it is assigned throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var languageId: String
    /**
     * Stays null until the first combined emission reaches the main thread, so lesson clicks and
     * audio play before then do nothing.
     */
    var course: CourseWithScreenModel? = null
    /**
     * Replaced in `loadCourse` because an RxJava `CompositeDisposable` that is already disposed
     * immediately disposes anything added to it later.
     */
    private var disposables = CompositeDisposable()

    fun onLessonClicked(lessonModel: LessonItemModel) {
        // A null reason means the lesson is open; it is shown only if a course has loaded and has
        // a lesson with that id.
        when (lessonModel.contentAvailable?.reason) {
            null -> {
                val currentCourse = course?.course
                val lesson = currentCourse?.findLessonById(lessonModel.id)
                if (currentCourse != null && lesson != null) {
                    view?.showLesson(currentCourse, lesson)
                }
            }
            // Lessons still waiting on enrollment ignore the click.
            LessonItemModel.Availability.Reason.EnrollmentUpcoming -> Unit

            LessonItemModel.Availability.Reason.Premium -> view?.showEmptyState()

        }
    }

    fun onAudioPlayClicked() {
        // The open event is logged even when no course has loaded yet; only playback depends on
        // `course`.
        audioMetricsEventLogger.logCourseOpened(courseId, languageId)
        course?.course?.let { audioPlayerRouter.playCourse(it) }
    }

    fun disposeSubscriptions() {
        // After this call, `observeFavorite` adds to a disposed container, so its subscription is
        // disposed at once until `loadCourse` runs again.
        if (!disposables.isDisposed) disposables.dispose()
    }

    fun logScreenView() {
        eventLogger.onEvent(ViewPageAction(Screen.COURSE))
    }

    fun loadCourse(cachedCourse: Course?) {
        // Dropping earlier subscriptions keeps a repeated call from pushing two streams of updates
        // to the view.
        disposeSubscriptions()
        disposables = CompositeDisposable()
        // A cached course is emitted first while the fresh one loads
        val courseStream = cachedCourse
            ?.let { (monitorCourse.getCourseById(courseId, languageId) as rx.Observable<Course>).asV2().startWith(it) }
            ?: (monitorCourse.getCourseById(courseId, languageId) as rx.Observable<Course>).asV2()

        // If the fresh course equals the cached one, it is dropped here, so the view event is
        // logged once rather than twice.
        val courseObs = courseStream.distinctUntilChanged()
            .doOnNext { eventLogger.onEvent(ViewCourseEvent(languageId, courseId, it.name)) }

        // `combineLatest` emits only after each of the four sources has emitted once, then again
        // on any change. A progress error becomes an empty list, so no lesson shows progress. An
        // error from any other source reaches `onError` and ends the whole screen stream.
        disposables.add(
            Flowable.combineLatest(
                (userContentState.observeState(ContentRef(courseId, languageId)) as Observable<CourseState>)
                    .toFlowable(BackpressureStrategy.LATEST),
                (monitorPremiumAccessTask.observeCurrentUser() as Observable<Boolean>)
                    .toFlowable(BackpressureStrategy.LATEST),
                (monitorLessonProgress.progressFor(courseId, languageId) as Observable<List<String>>)
                    .onErrorReturnItem(emptyList())
                    .toFlowable(BackpressureStrategy.LATEST),
                courseObs.toFlowable(BackpressureStrategy.LATEST),
                Function4 { enrollmentState: CourseState, premiumAccess: Boolean, startedLessonIds: List<String>, c: Course ->
                    val isCourseLocked = !c.isPublic && !premiumAccess
                    // The checks run in order, so a locked course marks every lesson `Premium`
                    // even when enrollment also applies.
                    val lessons = c.lessons.mapIndexed { index, lesson ->
                        LessonItemModel(
                            lesson.id, lesson.name, lesson.type,
                            lessonProgress = startedLessonIds.contains(lesson.id),
                            // Locked lessons carry the reason they cannot be opened
                            contentAvailable = when {
                                // Locked means the course is not public and the user lacks premium
                                // access; a public course stays open without premium.
                                isCourseLocked -> LessonItemModel.Availability(LessonItemModel.Availability.Reason.Premium)
                                // An enrollment course the user is not enrolled in keeps every lesson
                                // locked as upcoming.
                                c.enrollment.isEnabled && !enrollmentState.isEnrolled -> LessonItemModel.Availability(
                                    LessonItemModel.Availability.Reason.EnrollmentUpcoming
                                )
                                // Once enrolled, lessons open up to the current lesson index
                                // inclusive; with index 2, indexes 0 to 2 open and 3
                                // onward stay upcoming.
                                c.enrollment.isEnabled && enrollmentState.isEnrolled && index > enrollmentState.currentLessonIndex -> LessonItemModel.Availability(
                                    LessonItemModel.Availability.Reason.EnrollmentUpcoming
                                )
                                else -> null
                            },
                            isItemFirst = c.lessons.indexOf(lesson) == 0,
                            isItemLast = c.lessons.indexOf(lesson) == c.lessons.lastIndex
                        )
                    }
                    // `hasAudio` needs both an active lesson and an audio config other than
                    // `NONE`. `showEnrollIntro` depends only on the course's enrollment settings,
                    // not on whether the user is enrolled.
                    CourseWithScreenModel(
                        c, CourseScreenModel(
                            name = c.name,
                            isPremium = isCourseLocked,
                            description = c.description,
                            imageUrl = c.imageUrl,
                            lessons = lessons,
                            hasAudio = c.hasActiveLesson() && audioContentConfiguration != AudioConfig.NONE,
                            enrolled = c.enrollment.isEnabled && enrollmentState.isEnrolled,
                            showEnrollIntro = c.enrollment.isEnabled && c.enrollment.clientCanEnroll
                        )
                    )
                }
            )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { course = it }
                .map(CourseWithScreenModel::model)
                .subscribeBy(
                    onNext = { view?.showProgress(it) },
                    onError = {
                        crashLogger.onSuccess("Error while monitoring course screen model")
                        crashLogger.onError(it)
                    }
                )
        )

        // Each new favorites list sets the navigation flag from whether it contains this course
        // for the current language.
        disposables.add(
            favoritedContentStream.toFlowable(BackpressureStrategy.LATEST)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    view?.setNavigationEnabled(it.isCourseFavorite(courseId, languageId))
                })
        )
    }

    /**
     * Runs in `GlobalScope`, outside `disposables`, so the call continues after
     * `disposeSubscriptions`, and nothing here reports its result.
     */
    fun enrollInCourse() {
        GlobalScope.launch {
            enrollCourseTask.enrollProgram(courseId)
        }
    }

    /**
     * Subscribes to the toggle call and passes each emitted value, cast to Boolean, to
     * `setRefreshing`. The subscription is kept in `disposables`, so `disposeSubscriptions` or the
     * next `loadCourse` ends it.
     */
    fun observeFavorite() {
        disposables.add(
            toggleCourseFavoriteUseCase.toggleCourseFavorite(courseId, languageId)
                .toFlowable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Any> {
                    view?.setRefreshing(it as Boolean)
                })
        )
    }

    /**
     * Shows the empty state only; it does not call `loadCourse` again.
     */
    fun onRetry() {
        view?.showEmptyState()
    }
}
