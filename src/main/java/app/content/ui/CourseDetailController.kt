/*
 * Shows one course's detail screen, with a collapsing header image, a lesson list and audio and
 * premium controls, and sends every user action to the injected presenter. Once the view is
 * inflated, createView wires the toolbar, app bar and list, registers this controller with the
 * presenter and asks it to load the course using the bundle arguments. The presenter then calls
 * back through the LessonView methods, mainly showProgress, which refreshes the sections the list
 * holds. onDestroyView ends that cycle by disposing the presenter's subscriptions and closing the
 * audio launcher.
 */
package app.content.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.audio2.AudioLauncher
import app.boost.presenter.CoursePresenter
import app.course.items.CourseDescriptionItem
import app.course.items.CourseEnrollItem
import app.course.items.LessonItem
import app.deeplink.DeepLinkNavigator
import app.deeplink.NavigationTarget
import app.di.AppComponent2
import app.paywall.PaywallSource
import app.ui2.CollapsingToolbarHelper
import app.ui.extensions.dpToPixelSize
import app.ui.extensions.displayMetrics
import app.ui.extensions.setMenuItemVisible
import app.ui.sections.SpacingItem
import app.ui4.applyStatusBarMargin
import app.ui.toolbar.setupToolbar
import com.bluelinelabs.conductor.Controller.RetainViewMode
import com.bluelinelabs.conductor.RouterTransaction
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.xwray.groupie.GroupieAdapter as ChecklistAdapter
import com.xwray.groupie.Section as ItemSection
import com.torrono.app.R
import com.torrono.app.`R$id`
import com.torrono.app.common.presentation.view.BaseController
import com.torrono.app.content.domain.model.Course
import com.torrono.app.content.domain.model.Lesson
import com.torrono.design.CollapsingHeaderView
import com.torrono.design.CustomCollapsingToolbarLayout
import favorites.setFavoriteIcon
import favorites.showFavoriteToast
import javax.inject.Inject
import course.CourseScreenModel
import lesson.LessonItemModel

class CourseDetailController(bundle: Bundle) : BaseController(bundle), LessonView {

  @Inject lateinit var presenter: CoursePresenter
  @Inject lateinit var deepLinkNavigator: DeepLinkNavigator
  @Inject lateinit var audioPlayerRouter: AudioLauncher

  private val appBarController = CollapsingToolbarHelper()
  private val lessonsAdapter = ItemSection()
  private val descriptionAdapter = CourseDescriptionItem()
  private val footerAdapter = ItemSection()
  /**
   * A single enroll item is created once and reused on every update; its lambda reads the lateinit
   * presenter only when tapped, so building it before injection does not touch that field.
   */
  private val retryAdapter = CourseEnrollItem().apply {
    setOnEnroll { presenter.enrollInCourse() }
  }

  private lateinit var premiumButton: Button
  private lateinit var toolbar: Toolbar
  private lateinit var header: CollapsingHeaderView
  private lateinit var audioPlayButton: FloatingActionButton

  init {
    // RETAIN_DETACH keeps the inflated view while the controller is detached, for example when a
    // lesson is pushed on top, so the list and header need not be rebuilt on return.
    setRetainViewMode(RetainViewMode.RETAIN_DETACH)
  }

  /**
   * Each lesson item captures its own model, so a click reports exactly that lesson to the
   * presenter.
   */
  private fun createLessonItem(lesson: LessonItemModel) = LessonItem(lesson).apply {
    setOnClick { presenter.onLessonClicked(lesson) }
  }

  private fun onPremiumClick(view: View) {
    presenter.onRetry()
  }

  private fun onAudioPlayClick(view: View) {
    presenter.onAudioPlayClicked()
  }

  override fun onComponentInjected(component: AppComponent2) {
    component.inject(this)
  }

  override fun onViewCreated(view: View) {
    super.onViewCreated(view)
    setStatusBarTransparent()
    presenter.logScreenView()
  }

  override fun showLesson(course: Course, lesson: Lesson) {
    val lessonController = LessonController.newInstance(course, lesson)
    router.pushController(RouterTransaction.with(lessonController))
  }

  /**
   * Undoes what createView started: presenter subscriptions stop and the audio launcher closes, so
   * no callback reaches a released view.
   */
  override fun onDestroyView(view: View) {
    super.onDestroyView(view)
    presenter.disposeSubscriptions()
    audioPlayerRouter.close()
  }

  override fun setNavigationEnabled(enabled: Boolean) {
    toolbar.setFavoriteIcon(enabled)
  }

  override fun setRefreshing(refreshing: Boolean) {
    activity?.apply {
      showFavoriteToast(refreshing)
    }
  }

  override fun showEmptyState() {
    deepLinkNavigator.navigateTo(NavigationTarget.Paywall(PaywallSource.COURSE))
  }

  /**
   * The audio controls follow three cases: with audio and premium, the floating button is hidden
   * and the toolbar audio action shown; with audio and not premium, the button is shown and the
   * action hidden; without audio, both are hidden.
   */
  override fun showProgress(courseModel: CourseScreenModel) {
    val lessonItems = courseModel.lessons.map {
      createLessonItem(it)
    }
    // The lesson section updates even when no view is attached; only the view work below is
    // skipped.
    lessonsAdapter.update(lessonItems)

    view?.run {
      if(courseModel.hasAudio) {
        when (courseModel.isPremium) {
          true -> {
            audioPlayButton.visibility = View.GONE
            toolbar.setMenuItemVisible(`R$id`.action_audio_course, true)
          }
          false -> {
            audioPlayButton.visibility = View.VISIBLE
            toolbar.setMenuItemVisible(`R$id`.action_audio_course, false)
          }
        }
      } else {
        audioPlayButton.visibility = View.GONE
        toolbar.setMenuItemVisible(`R$id`.action_audio_course, false)
      }

      if(courseModel.isPremium) premiumButton.visibility = View.VISIBLE else premiumButton.visibility = View.GONE

      // Title and header image are set only when an image URL is present; without one, the header
      // keeps its previous content.
      courseModel.imageUrl?.let {
        appBarController.setTitle(courseModel.title)
        header.title = courseModel.title
        header.loadImage(it)
      }
    }

    // Premium courses get the premium description text, and all other courses get null, which
    // clears the description.
    val description = if(courseModel.isPremium) {
      view?.resources?.getString(R.string.courses_premium_description)
    } else null

    // Notifying only on a real change avoids redrawing the description row on every presenter
    // update.
    if (descriptionAdapter.description != description) {
      descriptionAdapter.description = description
      descriptionAdapter.notifyChanged()
    }

    // The footer section holds either the single enroll item, refreshed with the current enrolled
    // state, or nothing.
    if (courseModel.showEnrollment) {
      retryAdapter.setEnrolled(courseModel.isEnrolled)
      retryAdapter.notifyChanged()
      footerAdapter.update(listOf(retryAdapter))
    } else {
      footerAdapter.update(emptyList())
    }
  }

  override fun createView(inflater: LayoutInflater, container: ViewGroup): View = inflater.inflate(R.layout.controller_course, container, false).apply {
    header = findViewById(`R$id`.header)
    toolbar = findViewById(`R$id`.toolbar)
    audioPlayButton = findViewById(`R$id`.audio_play_btn)
    premiumButton = findViewById(`R$id`.premium_button)
    val recyclerView = findViewById<RecyclerView>(`R$id`.recycler_view)
    val audioControls = findViewById<ViewGroup>(`R$id`.audio_controls)
    val appBarLayout = findViewById<AppBarLayout>(`R$id`.appbar)
    val collapsingLayout = findViewById<CustomCollapsingToolbarLayout>(`R$id`.collapse_toolbar)

    toolbar.applyStatusBarMargin()
    toolbar.setupToolbar(navigationClickListener = {
      router.popController(this@CourseDetailController)
    }, menuRes = R.menu.course, menuItemClickListener = {
      when (it) {
        `R$id`.action_favourite -> presenter.observeFavorite()
        `R$id`.action_audio_course -> presenter.onAudioPlayClicked()
      }
    })

    // Once bound, the helper reports scrim changes through onScrimChange, set below, and takes the
    // title set in showProgress.
    appBarController.bind(appBarLayout, collapsingLayout, toolbar)
    // Shrinks the audio button and hides the audio controls while the scrim is shown
    appBarController.onScrimChange = {
      if (it == true) {
        // Collapsing shrinks and fades the button in 100 ms, and the controls are hidden only
        // after that animation ends so the button is not cut off mid-fade.
        audioPlayButton
          .animate()
          .setDuration(100L)
          .scaleX(0f)
          .scaleY(0f)
          .alpha(0f)
          .withEndAction { audioControls.visibility = View.GONE }
      } else {
        // Expanding shows the controls first so the 200 ms grow-back of the button is visible.
        audioControls.visibility = View.VISIBLE
        audioPlayButton
          .animate()
          .setDuration(200L)
          .scaleX(1f)
          .scaleY(1f)
          .alpha(1f)
      }
    }

    // The list order is fixed: 8 dp top spacing, description, enroll footer, lessons, then 16 dp
    // (2 × 8) bottom spacing.
    recyclerView.adapter = ChecklistAdapter().apply {
      add(SpacingItem(DEFAULT_SPACING.dpToPixelSize(displayMetrics)))
      add(descriptionAdapter)
      add(footerAdapter)
      add(lessonsAdapter)
      add(SpacingItem((2 * DEFAULT_SPACING).dpToPixelSize(displayMetrics)))
    }
    premiumButton.setOnClickListener {
      onPremiumClick(it)
    }
    audioPlayButton.setOnClickListener {
      onAudioPlayClick(it)
    }

    // The controller is registered before loading so the presenter's callbacks have a target. The
    // !! calls throw if the bundle lacks either id, and both factories always put them. The
    // parcelable course is null when the controller was built from ids only.
    presenter.setController(this@CourseDetailController)
    presenter.courseId = args.getString(KEY_COURSE_ID)!!
    presenter.languageId = args.getString(KEY_LANGUAGE_ID)!!
    presenter.loadCourse(args.getParcelable(KEY_COURSE))
  }

  companion object Factory {

    private const val KEY_COURSE_ID = "extras_key_course_id"
    private const val KEY_COURSE = "extras_key_course"
    private const val KEY_LANGUAGE_ID = "extras_key_language_id"
    private const val DEFAULT_SPACING = 8

    /**
     * Passes the whole course as well as its ids, so the presenter can start from it directly.
     */
    fun newInstanceFromCourse(course: Course) = CourseDetailController(Bundle().apply {
      putString(KEY_COURSE_ID, course.id)
      putParcelable(KEY_COURSE, course)
      putString(KEY_LANGUAGE_ID, course.languageId)
    })

    /**
     * Passes only the ids; the course argument read in createView is then absent.
     */
    fun newInstanceFromIds(courseId: String, languageId: String) = CourseDetailController(Bundle().apply {
      putString(KEY_COURSE_ID, courseId)
      putString(KEY_LANGUAGE_ID, languageId)
    })
  }
}
