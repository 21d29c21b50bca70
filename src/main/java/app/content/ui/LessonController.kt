/*
 * A Conductor screen that shows one lesson in a ContentView and passes most user actions on that
 * view to CourseLessonPresenter, which fills the view back through the LessonListView methods.
 * onComponentInjected injects the fields and hands this controller to the presenter. createView
 * then wires the view callbacks, passes the ids and optional parcelled course and lesson from the
 * arguments, and starts observeCourse. onDestroyView destroys the web views, disposes the
 * presenter, closes audio and dismisses the goal-limit dialog, while onDetach asks the presenter
 * to retry course feedback.
 */
package app.content.ui

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.audio2.AudioLauncher
import app.boost.presenter.CourseLessonPresenter
import app.deeplink.DeepLinkNavigator
import app.di.AppComponent2
import app.content.audio.AudioConfig
import app.goal.factories.GoalLimitDialogController
import app.transition.FadeSlideTransition
import com.torrono.app.R
import com.torrono.app.`R$id`
import com.torrono.app.common.presentation.view.BaseController
import com.torrono.app.content.domain.model.ContentFeedback
import com.torrono.app.content.domain.model.Course
import com.torrono.app.content.domain.model.Lesson
import com.torrono.app.content.presentation.view.ContentView
import com.torrono.app.goal.template.domain.model.IxdaLor
import dialogs.GoalDetailsController
import goal.Goal
import javax.inject.Inject
import com.bluelinelabs.conductor.RouterTransaction
import com.torrono.app.content.domain.model.ContentItem

class LessonController : BaseController, LessonListView {

    @Inject
    lateinit var presenter: CourseLessonPresenter
    @Inject
    lateinit var deepLinkNavigator: DeepLinkNavigator
    @Inject
    lateinit var audioContentConfiguration: AudioConfig
    @Inject
    lateinit var audioPlayerRouter: AudioLauncher
    @Inject
    lateinit var goalLimitCoordinator: GoalLimitDialogController

    private lateinit var contentView: ContentView

    private var currentLesson: Lesson? = null

    /**
     * The bundle is expected to come from the companion factories, which always put the three id
     * strings that createView reads with non-null assertions.
     */
    constructor(bundle: Bundle) : super(bundle)

    override fun onComponentInjected(component: AppComponent2) {
        // Injection must come first: presenter is lateinit, so calling setController before inject
        // would throw UninitializedPropertyAccessException.
        component.inject(this)
        presenter.setController(this)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        setStatusBarTransparent()

        presenter.logLessonOpened()
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)

        // contentView is assigned in createView, which runs before any view is destroyed, so it is
        // initialised here.
        contentView.destroyWebViews()

        presenter.dispose()
        audioPlayerRouter.close()
        goalLimitCoordinator.dismissDialog()
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // Runs on every detach, not only when the view is destroyed, so a pending feedback retry
        // is triggered each time the screen leaves the window.
        presenter.retryCourseFeedback()
    }

    companion object {
        /**
         * Only the ids are stored, so in createView getParcelable returns null and setCourse and
         * setLesson receive null.
         */
        fun newInstanceFromIds(courseId: String, languageId: String, lessonId: String): LessonController =
                LessonController(createArguments(courseId, languageId, lessonId))

        /**
         * Stores the same three ids, taken from course.id, course.languageId and lesson.id, plus
         * both objects as parcelables.
         */
        fun newInstance(course: Course, lesson: Lesson): LessonController =
                LessonController(
                        createArguments(course.id, course.languageId, lesson.id)
                                .apply {
                                    putParcelable("extras_key_course", course)
                                    putParcelable("extras_key_lesson", lesson)
                                })

        private fun createArguments(courseId: String, languageId: String, lessonId: String): Bundle =
                Bundle().apply {
                    putString("extras_key_course_id", courseId)
                    putString("extras_key_language_id", languageId)
                    putString("extras_key_lesson_id", lessonId)
                }
    }

    override fun showLessonPair(lesson: Lesson, nextLesson: Lesson?, ratingVisible: Boolean) {
        // Clears the old lesson's content before the new header fields are written.
        contentView.clearContent()

        currentLesson = lesson

        contentView.title = lesson.name
        contentView.imageUrl = lesson.imageUrl
        contentView.nextContentTitle = nextLesson?.name
        contentView.setRatingViewVisible(ratingVisible)
        // Both conditions must hold: a lesson with audio content under AudioConfig.NONE still
        // hides the button.
        contentView.isAudioPlayButtonVisible = lesson.hasAudioContent() && audioContentConfiguration != AudioConfig.NONE
    }

    override fun showMedia(exerciseId: String, goal: Goal) {
        contentView.updateExerciseGoal(exerciseId, goal)
    }

    override fun showDialog(goal: Goal) {
        val goalDetailsRouter = GoalDetailsController.newInstanceForGoal(goal)
        // The same FadeSlideTransition is used for push and pop, so the goal details screen enters
        // and leaves with one animation.
        router.pushController(RouterTransaction
            .with(goalDetailsRouter)
            .pushChangeHandler(FadeSlideTransition())
            .popChangeHandler(FadeSlideTransition()))
    }

    override fun showContent(feedback: ContentFeedback?) {
        contentView.setRatingFeedback(feedback)
    }

    override fun showLessons(content: List<ContentItem>) {
        contentView.setContent(content)
    }

    override fun showLoading() {
        goalLimitCoordinator.showDialog()
    }

    override fun showTitle(url: String) {
        deepLinkNavigator.openUrl(url)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        return inflater.inflate(R.layout.controller_lessons, container, false)
            .apply {
                // Captured by the fullscreen callbacks below, which move the video view into and
                // out of this overlay.
                val fullscreenContainer = findViewById<ViewGroup>(`R$id`.fullscreenContainer)

                contentView = findViewById<ContentView>(`R$id`.contentView).apply {
                    onNextCallback = {
                        presenter.goToNextLesson()
                    }
                    onAddExerciseToGoal = { exerciseId: String, template: IxdaLor ->
                        presenter.createGoalFromExercise(exerciseId, template)
                    }
                    onCompletedCallback = {
                        presenter.completeLesson()
                    }
                    onNavigateToUrl = {
                        presenter.openUrl(it)
                    }
                    onViewGoal = {
                        presenter.showGoal(it)
                    }
                    onFeedbackChange = { feedback: ContentFeedback? ->
                        presenter.onCourseFeedbackChanged(feedback)
                    }
                    // The rating view starts hidden and only becomes visible when showLessonPair
                    // is called with ratingVisible true.
                    ratingViewTitle = resources.getString(R.string.how_enjoyable_did_you_find_this_lesson)
                    setRatingViewVisible(false)
                    // Closing pops this controller directly from the router without going through
                    // the presenter.
                    onClose = {
                        router.popController(this@LessonController)
                    }

                    onPlayAudio = {
                        presenter.openAudioPlayer()
                    }

                    // Video goes fullscreen in landscape inside the overlay container
                    onShowFullscreen = { videoView: View ->
                        activity?.let { activity ->
                            fullscreenContainer.visibility = View.VISIBLE
                            // Clearing first keeps at most one video view in the overlay if
                            // fullscreen is requested twice. If the controller has no activity,
                            // the let block is skipped and nothing changes.
                            fullscreenContainer.removeAllViews()
                            fullscreenContainer.addView(videoView)

                            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        }
                    }
                    onHideFullscreen = {
                        activity?.let { activity ->
                            fullscreenContainer.visibility = View.GONE
                            // Empties the overlay and restores portrait. As with showing, nothing
                            // happens when no activity is attached.
                            fullscreenContainer.removeAllViews()

                            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        }
                    }
                }

                presenter.apply {
                    // The !! throws NullPointerException if the bundle lacks an id, e.g. one not
                    // built by the companion factories.
                    setCourseId(args.getString("extras_key_course_id")!!)
                    setLanguageId(args.getString("extras_key_language_id")!!)
                    setLessonId(args.getString("extras_key_lesson_id")!!)

                    setCourse(args.getParcelable("extras_key_course"))
                    setLesson(args.getParcelable("extras_key_lesson"))

                    // Called only after every setter above, so the ids and optional course and
                    // lesson are set before observation starts.
                    observeCourse()
                }
            }
    }
}
