/*
 * Drives a screen for recording or editing a mood assessment, with mood buttons, notes, a tag
 * picker and a date button, while the presenter holds the data. Factory builds the argument
 * Bundle, and the getters read it back on every access. createView binds the views, chooses the
 * full-height question layout or the expanded editing layout, gives the arguments to the
 * presenter, registers this controller and only then asks it to load. The presenter answers
 * through showAssessment, showDateTime and closeScreen. Toolbar listeners live from onAttach to
 * onDetach, and the presenter is disposed in onDestroyView.
 */
package app.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.DialogsKt.createExitDialog
import app.di.AppComponent2
import app.keys.DisplayTarget
import app.keys.MoodScore
import app.ui.extensions.hideKeyboard
import app.ui4.applyStatusBarPadding
import app.ui4.configureToolbar
import app.keys.MoodTag
import com.google.android.material.appbar.AppBarLayout
import com.torrono.app.R
import com.torrono.app.`R$id`
import com.torrono.app.common.presentation.view.BaseController
import com.torrono.app.track.mood.presentation.edit.MoodButtonGroup
import com.torrono.app.track.mood.presentation.edit.MoodTagPickerCardView
import com.torrono.app.track.mood.presentation.edit.Notes
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.ChangeClipBounds
import androidx.transition.ChangeTransform
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import callback.ResultCallback
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import pickers.DatePickerDialogKt.createDatePickerDialog
import pickers.TimePickerDialogKt.createTimePickerDialog

class CalraLiaController(bundle: Bundle) : BaseController(bundle), CalraLiaView {

    companion object Factory {

        /**
         * A null argument is simply not stored, so the matching getter below returns null for it.
         */
        fun createWithRating(initialRating: Int? = null, launchSource: DisplayTarget? = null) =
            CalraLiaController(Bundle().apply {
                if (initialRating != null) putInt(INITIAL_RATING, initialRating)
                if (launchSource != null) putString(LAUNCH_SOURCE, launchSource.toString())
            })

        fun createForAssessment(assessmentId: String) =
            CalraLiaController(Bundle().apply {
                putString(MOOD_ASSESSMENT_ID, assessmentId)
            })

        private const val MOOD_ASSESSMENT_ID = "mood_assessment_id"
        private const val INITIAL_RATING = "initial_rating"
        private const val LAUNCH_SOURCE = "launch_source"
    }

    private val assessmentId get() = args.getString(MOOD_ASSESSMENT_ID)
    private val initialRating get() = run {
        // Bundle.getInt returns 0 for a missing key, so 0 is read as no rating.
        // createWithRating(4) reads back as MoodScore.fromValue(4), while createWithRating() and a
        // stored 0 both read back as null.
        val ratingValue = args.getInt(INITIAL_RATING)
        if (ratingValue == 0) null else MoodScore.fromValue(ratingValue)
    }

    private val launchSource get() = run {
        val launchValue = args.getString(LAUNCH_SOURCE)
        // The value was written with toString. valueOf throws IllegalArgumentException if that
        // string is not exactly the name of one constant.
        if (launchValue != null) DisplayTarget.valueOf(launchValue) else null
    }

    @Inject
    lateinit var presenterFactory: ResultCallback

    @Inject
    lateinit var presenter: CalraLiaPresenter

    private lateinit var appBarLayout: AppBarLayout
    private lateinit var toolbar: Toolbar
    private lateinit var moodQuestionText: TextView
    private lateinit var moodButtonGroup: MoodButtonGroup
    private lateinit var moodNotes: Notes
    private lateinit var moodNotesCard: View
    private lateinit var moodTagPicker: MoodTagPickerCardView
    private lateinit var moodTagPickerCard: View
    private lateinit var scrollView: ViewGroup
    private lateinit var setDateButton: TextView

    /**
     * showNewAssessment sets this to false and setExpanded sets it to true.
     */
    private var editMode: Boolean = false

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val rootView: View = inflater.inflate(R.layout.mood_assessment_view, container, false)

        appBarLayout = rootView.findViewById(`R$id`.mood_assessment_app_bar_layout)
        appBarLayout.applyStatusBarPadding()

        toolbar = rootView.findViewById(`R$id`.mood_assessment_toolbar)
        moodQuestionText = rootView.findViewById(`R$id`.mood_ring_question_text)
        moodButtonGroup = rootView.findViewById(`R$id`.mood_button_group)
        moodNotes = rootView.findViewById(`R$id`.mood_ring_notes)
        moodNotesCard = rootView.findViewById(`R$id`.mood_ring_notes_card)
        moodTagPicker = rootView.findViewById(`R$id`.mood_assessment_tag_picker)
        moodTagPickerCard = rootView.findViewById(`R$id`.mood_assessment_tag_picker_card)
        scrollView = rootView.findViewById(`R$id`.scrollView)
        setDateButton = rootView.findViewById(`R$id`.mood_assessment_set_date)

        configureToolbar(toolbar,
            navigationIcon = R.drawable.ic_mi_close,
            navigationIconTint = rootView.context.getColor(R.color.darkGray)
        )

        rootView.apply {

            // Choosing a mood moves from the question layout to the expanded one with animation.
            // The tag picker is also kept on the page that matches the new score.
            moodButtonGroup.onMoodScoreChanged = { updatedScore ->
                presenter.setMood(updatedScore)
                setExpanded(true, isAssessmentKnown = hasAssessmentId())
                updateTagPickerForScore(updatedScore)
            }

            setDateButton.setOnClickListener {
                presenter.showDateTime()
            }

            // A preset rating or an existing assessment opens straight into the expanded layout,
            // without animation. Otherwise the full-height question layout is shown first.
            if (initialRating != null || assessmentId != null) {
                setExpanded(false, isAssessmentKnown = hasAssessmentId())
            } else {
                showNewAssessment(false)
            }

            // These inputs reach the presenter before setController and loadAssessment, so loading
            // already has the id, the default mood and the launch source.
            presenter.setNotes(assessmentId)
            presenter.setDefaultMood(initialRating)
            presenter.setReminderSettings(launchSource)

            presenter.setController(this@CalraLiaController)

            presenter.loadAssessment()
        }

        return rootView
    }

    override fun onComponentInjected(component: AppComponent2) {
        component.inject(this)
    }

    override fun showDateTime(initialDateTime: DateTime) {
        // Does nothing if the view is gone. The time picker opens only after a date is chosen. The
        // chosen date and time are joined into one DateTime, which updates both the button label
        // and the presenter.
        view?.let {
            createDatePickerDialog(it.context, initialDateTime.toLocalDate()) { chosenDate: Any? ->
                createTimePickerDialog(it.context, initialDateTime.toLocalTime()) { chosenTime: Any? ->
                    val logDateTime = (chosenDate as LocalDate).toDateTime(chosenTime as LocalTime)
                    setDateButton.text = DateTimeLabels.format(it.resources, logDateTime)
                    presenter.setLoggedAt(logDateTime)
                }.show()
            }.show()
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        setStatusBarColorRes(2131100632)

        // Both listeners are cleared again in onDetach, so each attach registers them exactly
        // once.
        toolbar.setNavigationOnClickListener { onNavigationClick(it) }
        toolbar.setOnMenuItemClickListener { onMenuItemClick(it) }
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)

        // The presenter is disposed whenever this controller's view is destroyed.
        presenter.dispose()
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        toolbar.setNavigationOnClickListener(null)
        toolbar.setOnMenuItemClickListener(null)
    }

    override fun handleBack(): Boolean {
        // Back is consumed, by returning true, only when the notes are non-blank. In that case
        // close shows the exit dialog if an activity exists, or closes at once. With blank notes
        // the method returns false and does nothing else.
        val notes = moodNotes.getText()
        if (!notes.isNullOrBlank()) {
            //we need to ask for discard notes
            close()
            return true
        }
        return false
    }

    override fun closeScreen() {
        // The keyboard is hidden before the pop, while the view can still be reached.
        view?.hideKeyboard()

        router.popController(this)
    }

    override fun showAssessment(model: CalraLiaViewModel) {

        val mood = model.mood
        moodButtonGroup.updateMoodScore(mood, animated = true)
        moodNotes.setText(model.notes)
        // With a null mood the date button is hidden; with a mood it is faded in.
        if (mood == null) {
            hideSetDateButton()
        } else {
            showSetDateButton()
        }
        setDateButton.text = DateTimeLabels.format(setDateButton.resources, model.loggedAt)
        // The full tag list is sorted by title, and the selected set is the keys mapped to true.
        // For {Calm=true, Tired=false}, the picker gets [Calm, Tired] with Calm selected.
        moodTagPicker.setTags(
            (model.tags as Map<MoodTag, Boolean>).keys.toList()
                .sortedBy { it.title },
            (model.tags as Map<MoodTag, Boolean>).filter { it.value }.keys
        )

        if (mood != null) updateTagPickerForScore(mood)
        animateNotesAndTagsIn()
    }

    // Scores above 2 open the positive tags page, the rest the negative one
    private fun updateTagPickerForScore(moodScore: MoodScore) {
        if (moodScore.value > 2) {
            moodTagPicker.showPositivePage()
        } else {
            moodTagPicker.showNegativePage()
        }
    }

    private fun animateNotesAndTagsIn() {
        // The notes card fades in over 200 ms. The tags card starts 100 ms later, so the two fades
        // overlap from 100 to 200 ms and everything ends at 300 ms.
        val notesTransition = Fade().apply {
            addTarget(moodNotesCard)
            setDuration(200)
        }
        val tagsTransition = Fade().apply {
            addTarget(moodTagPickerCard)
            setStartDelay(100)
            setDuration(200)
        }
        val transitions = TransitionSet().apply {
            addTransition(notesTransition)
            addTransition(tagsTransition)
        }

        // The transition has to begin before the visibility changes so that it can capture both
        // states. The cast requires the view to be present and to be a ViewGroup.
        TransitionManager.beginDelayedTransition(view as ViewGroup, transitions)
        moodNotesCard.visibility = View.VISIBLE
        moodTagPickerCard.visibility = View.VISIBLE
    }

    private fun hideSetDateButton() {
        setDateButton.visibility = View.INVISIBLE
    }

    private fun showNewAssessment(animate: Boolean) {

        if (animate) {
            // This 400 ms bounds, transform and clip animation is limited to the app bar and the
            // mood buttons.
            TransitionManager.beginDelayedTransition(
                (view as ViewGroup),
                TransitionSet().also { group ->
                    group.addTransition(ChangeBounds())
                    group.addTransition(ChangeTransform())
                    group.addTransition(ChangeClipBounds())
                    group.addTarget(appBarLayout)
                    group.addTarget(moodButtonGroup)
                    group.setInterpolator(FastOutSlowInInterpolator())
                    group.setDuration(400)
                }
            )
        }

        // The app bar fills the parent and the scroll view is removed from layout, leaving the
        // question and the buttons.
        appBarLayout.layoutParams =
            ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        scrollView.visibility = View.GONE
        moodButtonGroup.textDisplayed = true
        moodQuestionText.visibility = View.VISIBLE
        toolbar.menu.clear()
        toolbar.title = toolbar.context.getString(R.string.mood_assessment_view_toolbar_title)
        hideSetDateButton()
        editMode = false
    }

    private fun setExpanded(animate: Boolean, isAssessmentKnown: Boolean) {
        if (animate) {
            // Unlike the one in showNewAssessment, this transition set has no targets, so it
            // applies to every view under the root.
            TransitionManager.beginDelayedTransition(
                (view as ViewGroup),
                TransitionSet().also { group ->
                    group.addTransition(ChangeBounds())
                    group.addTransition(ChangeTransform())
                    group.addTransition(ChangeClipBounds())
                    group.setInterpolator(FastOutSlowInInterpolator())
                    group.setDuration(400)
                }
            )
        }


        // The app bar shrinks to wrap its content, which makes room for the scroll view below it.
        appBarLayout.layoutParams =
            ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        scrollView.visibility = View.VISIBLE
        moodButtonGroup.textDisplayed = false
        moodQuestionText.visibility = View.GONE
        // An existing assessment id gets the edit menu; a new entry gets the view menu.
        if (isAssessmentKnown) {
            inflateEditMenu()
        } else {
            inflateViewMenu()
        }
        toolbar.title = ""
        showSetDateButton()
        editMode = true
    }

    private fun hasAssessmentId() = assessmentId != null

    /**
     * Both menu helpers clear the menu first, because inflateMenu adds to the items already there.
     */
    private fun inflateViewMenu() {
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.menu_mood_assessment_view)
    }

    private fun inflateEditMenu() {
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.menu_mood_assessment_edit)
    }

    private fun onNavigationClick(view: View) {
        close()
    }

    /**
     * The exit dialog is shown only when the notes are non-blank and an activity exists; its
     * callback then closes the screen. In every other case the screen closes immediately.
     */
    private fun close() {
        val notes = moodNotes.getText()
        val activity = activity
        if (!notes.isNullOrBlank() && activity != null) {
            createExitDialog(activity, null) {
                closeScreen()
            }.show()
        } else {
            closeScreen()
        }
    }

    private fun showSetDateButton() {
        // Does nothing when view returns null, so the button then keeps its previous visibility.
        view?.let {
            val logDateTransition = Fade().apply { addTarget(setDateButton) }
            TransitionManager.beginDelayedTransition(it as ViewGroup, logDateTransition)
            setDateButton.visibility = View.VISIBLE
        }
    }

    private fun onMenuItemClick(item: MenuItem) = onMenuItemSelected(item.itemId)


    /**
     * Returns true for the two handled ids and false for any other. Save sends the notes with the
     * positive and negative selections joined into one collection.
     */
    private fun onMenuItemSelected(itemId: Int) = when (itemId) {
        `R$id`.menu_mood_assessment_action_save -> {
            val positiveSelectedTags = moodTagPicker.selectedPositiveItems
            val negativeSelectedTags = moodTagPicker.selectedNegativeItems
            val selectedTags = positiveSelectedTags + negativeSelectedTags

            presenter.submitAssessment(moodNotes.getText(), selectedTags)
            true
        }
        `R$id`.menu_mood_assessment_action_delete -> {
            presenter.deleteAssessment()
            true
        }
        else -> false
    }
}
