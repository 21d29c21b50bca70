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
import app.enrollment.EnrollCourseTask
import app.events.EventListener
import app.mvp.ControllerHolder
import app.navigation.Screen
import app.quote.ContentRef
import app.quote.ViewCourseEvent
import app.rx.subscribeBy
import app.ui.extensions.toV1Observable2
import app.user3.UserIdStream
import callback.ResultCallback
import com.torrono.app.content.domain.model.Course
import favorites.CourseFavoriteController
import favorites.FavoritedContent
import favorites.isCourseFavorite
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function4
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
    private val enrollCourseTask: EnrollCourseTask,
    private val userContentState: CourseStateRepository,
    private val crashLogger: ResultCallback<String>
) : ControllerHolder<LessonView>() {
    /**
     * Both ids must be set before loadCourse, observeFavorite, enrollInCourse or
     * onAudioPlayClicked, or reading them throws.
     */
    lateinit var courseId: String
    lateinit var languageId: String
    var course: CourseWithScreenModel? = null
    private var disposables = CompositeDisposable()

    fun onLessonClicked(lessonModel: LessonItemModel) {
        // A null reason means the lesson is open; clicks on upcoming lessons are ignored.
        when (lessonModel.contentAvailable?.reason) {
            null -> {
                val currentCourse = course?.course
                // The lesson is looked up in the last combined course, so clicks before the first
                // emission do nothing.
                val lesson = currentCourse?.findLessonById(lessonModel.id)
                if (currentCourse != null && lesson != null) {
                    controller?.showLesson(currentCourse, lesson)
                }
            }
            LessonItemModel.Availability.Reason.EnrollmentUpcoming -> Unit

            LessonItemModel.Availability.Reason.Premium -> controller?.showEmptyState()

        }
    }

    fun onAudioPlayClicked() {
        audioMetricsEventLogger.logCourseOpened(courseId, languageId)
        // Playback needs a loaded course, but the open is logged either way.
        course?.course?.let { audioPlayerRouter.playCourse(it) }
    }

    fun disposeSubscriptions() {
        if (!disposables.isDisposed) disposables.dispose()
    }

    fun logScreenView() {
        eventLogger.onEvent(ViewPageAction(screen = Screen.COURSE))
    }

    fun loadCourse(cachedCourse: Course?) {
        // Disposing a CompositeDisposable is final and it would dispose anything added later, so
        // each load starts a fresh one.
        disposables = CompositeDisposable()
        // A cached course is emitted first while the fresh one loads
        val courseStream = cachedCourse
            ?.let { monitorCourse.getCourseById(courseId, languageId).startWithItem(it) }
            ?: monitorCourse.getCourseById(courseId, languageId)

        // A cached course equal to the fresh one is dropped here, so the view event is logged once
        // per distinct course.
        val courseObs = courseStream.distinctUntilChanged()
            .doOnNext { eventLogger.onEvent(ViewCourseEvent(languageId, courseId, it.name)) }

        // combineLatest emits only after all four sources have emitted once; any error ends the
        // whole stream and is sent to crashLogger.
        disposables.add(
            Flowable.combineLatest(
                userContentState.observeState(ContentRef(courseId, languageId))
                    .toFlowable(BackpressureStrategy.LATEST)
                    .toV1Observable2(),
                monitorPremiumAccessTask.observeCurrentUser()
                    .toFlowable(BackpressureStrategy.LATEST)
                    .toV1Observable2(),
                monitorLessonProgress.progressFor(courseId, languageId)
                    .onErrorReturnItem(emptyList())
                    .toFlowable(BackpressureStrategy.LATEST)
                    .toV1Observable2(),
                courseObs,
                Function4 { enrollmentState, premiumAccess, startedLessonIds, c ->
                    val isCourseLocked = !c.isPublic && !premiumAccess
                    // Progress errors become an empty list above, so lessons then show as not
                    // started rather than blocking the screen.
                    val lessons = c.lessons.mapIndexed { index, lesson ->
                        LessonItemModel(
                            lesson.id, lesson.name, lesson.type,
                            lessonProgress = startedLessonIds.contains(lesson.id),
                            // Locked lessons carry the reason they cannot be opened
                            contentAvailable = when {
                                // Order matters: a premium lock outranks any enrollment lock, so a
                                // locked course always reports Premium.
                                isCourseLocked -> LessonItemModel.Availability(LessonItemModel.Availability.Reason.Premium)
                                // An enrollment course whose intro is not shown keeps every lesson
                                // locked as upcoming.
                                c.enrollment.run { enrollmentRequired && !enrollmentState.showEnrollmentIntro } -> LessonItemModel.Availability(
                                    LessonItemModel.Availability.Reason.EnrollmentUpcoming
                                )
                                // Once the intro is shown, lessons open up to maxLessonUnlocked
                                // inclusive; with maxLessonUnlocked = 2, indexes 0 to 2 open and 3
                                // onward stay upcoming.
                                c.enrollment.run { enrollmentRequired && enrollmentState.showEnrollmentIntro } && index > enrollmentState.maxLessonUnlocked -> LessonItemModel.Availability(
                                    LessonItemModel.Availability.Reason.EnrollmentUpcoming
                                )
                                else -> null
                            },
                            isItemFirst = c.lessons.indexOf(lesson) == 0,
                            isItemLast = c.lessons.indexOf(lesson) == c.lessons.lastIndex
                        )
                    }
                    // isPremium is true only for a non-public course without premium access;
                    // hasAudio needs an active lesson and an audio config other than NONE.
                    CourseWithScreenModel(
                        c, CourseScreenModel(
                            name = c.name,
                            isPremium = isCourseLocked,
                            description = c.description,
                            imageUrl = c.imageUrl,
                            lessons = lessons,
                            hasAudio = c.hasActiveLesson && audioContentConfiguration != AudioConfig.NONE,
                            enrolled = c.enrollment.run { enrollmentRequired && enrollmentStatus },
                            showEnrollIntro = enrollmentState.showEnrollmentIntro
                        )
                    )
                }
            )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { course = it }
                .map(CourseWithScreenModel::model)
                .subscribeBy(
                    onNext = { controller?.showProgress(it) },
                    onError = {
                        crashLogger.onSuccess("Error while monitoring course screen model")
                        crashLogger.onError(it)
                    }
                )
        )

        disposables.add(
            favoritedContentStream.toFlowable(BackpressureStrategy.LATEST).toV1Observable2()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    controller?.setNavigationEnabled(it.isCourseFavorite(courseId, languageId))
                })
        )
    }

    fun enrollInCourse() {
        // This launch is not tied to disposables and keeps running after disposeSubscriptions.
        GlobalScope.launch {
            enrollCourseTask.run(courseId, languageId)
        }
    }

    /**
     * Called after disposeSubscriptions and before the next loadCourse, this subscription is
     * disposed as soon as it is added.
     */
    fun observeFavorite() {
        disposables.add(
            toggleCourseFavoriteUseCase.toggleCourseFavorite(courseId, languageId)
                .toFlowable()
                .toV1Observable2()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    controller?.setRefreshing(it)
                })
        )
    }

    fun onRetry() {
        controller?.showEmptyState()
    }
}
