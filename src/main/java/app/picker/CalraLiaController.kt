package app.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.createExitDialog
import app.di.AppComponent2
import app.keys.DisplayTarget
import app.keys.MoodScore
import app.presenter.CalraLiaViewPresenterFactory
import app.ui.extensions.getColor
import app.ui.extensions.hideKeyboard
import app.ui4.applyStatusBarPadding
import app.ui4.applyToolbarStyle
import com.google.android.material.appbar.AppBarLayout
import com.torrono.app.R
import com.torrono.app.common.presentation.view.BaseController
import com.torrono.app.track.mood.presentation.edit.MoodButtonGroup
import com.torrono.app.track.mood.presentation.edit.MoodTagPickerCardView
import com.torrono.app.track.mood.presentation.edit.Notes
import d4.a0_2
import d4.d_2
import d4.e_2
import d4.f_2
import d4.g_2
import d4.y_2
import f3.b_2
import javax.inject.Inject
import org.joda.time.DateTime
import pickers.createDatePickerDialog
import pickers.createTimePickerDialog

class CalraLiaController(bundle: Bundle) : BaseController(bundle), CalraLiaView {

    companion object Factory {

        fun createWithRating(initialRating: Int? = null, launchSource: DisplayTarget? = null) =
            CalraLiaController(Bundle().apply {
                // Keys are written only for non-null values, so a missing key reads back as null
                // (or 0 for the rating).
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

    /**
     * Each getter re-reads the argument bundle on every access, so values are never cached on the
     * controller.
     */
    private val assessmentId get() = e1().getString(MOOD_ASSESSMENT_ID)
    private val initialRating get() = run {
        // Bundle.getInt returns 0 for a missing key, so 0 stands for "no rating" and a score of 0
        // can never be passed in.
        val ratingValue = e1().getInt(INITIAL_RATING)
        if (ratingValue == 0) null else MoodScore.fromValue(ratingValue)
    }

    private val launchSource get() = run {
        val launchValue = e1().getString(LAUNCH_SOURCE)
        // Read back with valueOf, so this round-trips only while toString yields the constant's
        // name; an unknown name throws.
        if (launchValue != null) DisplayTarget.valueOf(launchValue) else null
    }

    @Inject
    lateinit var presenterFactory: CalraLiaViewPresenterFactory

    @Inject
    lateinit var presenter: CalraLiaViewModel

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

    private var editMode: Boolean = false

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val rootView: View = inflater.inflate(R.layout.mood_assessment_view, container, false)

        appBarLayout = rootView.findViewById(R.id.mood_assessment_app_bar_layout)
        applyStatusBarPadding(appBarLayout)

        toolbar = rootView.findViewById(R.id.mood_assessment_toolbar)
        moodQuestionText = rootView.findViewById(R.id.mood_ring_question_text)
        moodButtonGroup = rootView.findViewById(R.id.mood_button_group)
        moodNotes = rootView.findViewById(R.id.mood_ring_notes)
        moodNotesCard = rootView.findViewById(R.id.mood_ring_notes_card)
        moodTagPicker = rootView.findViewById(R.id.mood_assessment_tag_picker)
        moodTagPickerCard = rootView.findViewById(R.id.mood_assessment_tag_picker_card)
        scrollView = rootView.findViewById(R.id.scrollView)
        setDateButton = rootView.findViewById(R.id.mood_assessment_set_date)

        toolbar.applyToolbarStyle(
            navigationIcon = R.drawable.ic_mi_close,
            navigationIconColor = getColor(rootView.context, R.color.darkGray)
        )

        rootView.apply {

            // Picking a score expands the form with animation. The edit menu appears only when an
            // assessment id was passed in.
            moodButtonGroup.onMoodScoreChanged = { updatedScore ->
                presenter.setMood(updatedScore)
                setExpanded(true, isAssessmentKnown = hasAssessmentId())
                updateTagPickerForScore(updatedScore)
            }

            setDateButton.setOnClickListener {
                presenter.showDateTime()
            }

            // A preset rating or an existing assessment opens the expanded form straight away,
            // without animation; otherwise the bare mood question is shown.
            if (initialRating != null || assessmentId != null) {
                setExpanded(false, isAssessmentKnown = hasAssessmentId())
            } else {
                showNewAssessment(false)
            }

            // The presenter receives its inputs before attach, and loading starts only after
            // attach.
            presenter.setNotes(assessmentId)
            presenter.setDefaultMood(initialRating)
            presenter.setReminderSettings(launchSource)

            presenter.attach(this@CalraLiaController)

            presenter.loadAssessment()
        }

        return rootView
    }

    override fun onComponentInjected(component: AppComponent2) {
        component.inject(this)
    }

    override fun showDateTime(initialDateTime: DateTime) {
        u1()?.let {
            // The time picker opens only after a date is chosen. The logged time changes only once
            // both pickers return, and it is built from the chosen date and time.
            createDatePickerDialog(it.context, initialDateTime.toLocalDate()) { chosenDate ->
                createTimePickerDialog(it.context, initialDateTime.toLocalTime()) { chosenTime ->
                    val logDateTime = chosenDate.toDateTime(chosenTime)
                    setDateButton.text = DateTimeLabels.format(it.resources, logDateTime)
                    presenter.setLoggedAt(logDateTime)
                }.show()
            }.show()
        }
    }

    override fun G1(view: View) {
        super.G1(view)

        applyColorResource(2131100632)

        toolbar.setNavigationOnClickListener { onNavigationClick(it) }
        toolbar.setOnMenuItemClickListener { onMenuItemClick(it) }
    }

    override fun Q1(view: View) {
        super.Q1(view)

        presenter.dispose()
    }

    override fun R1(view: View) {
        super.R1(view)
        // Clears the listeners set in G1 so the toolbar no longer holds references to this
        // controller.
        toolbar.setNavigationOnClickListener(null)
        toolbar.setOnMenuItemClickListener(null)
    }

    override fun v1(): Boolean {
        val notes = moodNotes.text
        if (!notes.isNullOrBlank()) {
            //we need to ask for discard notes
            close()
            return true
        }
        return false
    }

    override fun closeScreen() {
        u1()?.let { hideKeyboard(it) }

        s1().L(this)
    }

    override fun showAssessment(model: CalraLiaData) {

        val mood = model.mood
        moodButtonGroup.updateMoodScore(mood, isUserInteraction = true)
        moodNotes.text = model.notes
        // With no mood yet, the date button stays hidden.
        if (mood == null) {
            hideSetDateButton()
        } else {
            showSetDateButton()
        }
        setDateButton.text = DateTimeLabels.format(setDateButton.resources, model.loggedAt)
        // Every tag is listed, sorted by title. Only entries mapped to true are preselected.
        moodTagPicker.setTags(
            model.tags.keys.toList()
                .sortedBy { it.title },
            model.tags.filter { it.value }.keys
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
        val notesTransition = g_2().apply {
            c(moodNotesCard)
            d0(200)
        }
        val tagsTransition = g_2().apply {
            c(moodTagPickerCard)
            i0(100)
            d0(200)
        }
        val transitions = a0_2().apply {
            n0(notesTransition)
            n0(tagsTransition)
        }

        y_2.b(u1() as ViewGroup, transitions)
        moodNotesCard.visibility = View.VISIBLE
        moodTagPickerCard.visibility = View.VISIBLE
    }

    private fun hideSetDateButton() {
        // INVISIBLE rather than GONE keeps the button's layout space, so nearby views do not shift
        // when it toggles.
        setDateButton.visibility = View.INVISIBLE
    }

    private fun showNewAssessment(animate: Boolean) {

        if (animate) {
            y_2.b(
                (u1() as ViewGroup),
                a0_2().also { group ->
                    group.n0(d_2())
                    group.n0(f_2())
                    group.n0(e_2())
                    group.c(appBarLayout)
                    group.c(moodButtonGroup)
                    group.f0(b_2())
                    group.d0(400)
                }
            )
        }

        // In question mode the app bar fills the whole screen. setExpanded switches its height
        // back to WRAP_CONTENT.
        appBarLayout.layoutParams =
            ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        scrollView.visibility = View.GONE
        moodButtonGroup.setTextDisplayed(true)
        moodQuestionText.visibility = View.VISIBLE
        toolbar.menu.clear()
        toolbar.title = toolbar.context.getString(R.string.mood_assessment_view_toolbar_title)
        hideSetDateButton()
        editMode = false
    }

    private fun setExpanded(animate: Boolean, isAssessmentKnown: Boolean) {
        if (animate) {
            y_2.b(
                (u1() as ViewGroup),
                a0_2().also { group ->
                    group.n0(d_2())
                    group.n0(f_2())
                    group.n0(e_2())
                    group.f0(b_2())
                    group.d0(400)
                }
            )
        }


        appBarLayout.layoutParams =
            ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        scrollView.visibility = View.VISIBLE
        moodButtonGroup.setTextDisplayed(false)
        moodQuestionText.visibility = View.GONE
        // A known assessment gets the edit menu, and a new one gets the view menu; each first
        // clears the old items.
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

    private fun inflateViewMenu() {
        toolbar.menu.clear()
        toolbar.x(R.menu.menu_mood_assessment_view)
    }

    private fun inflateEditMenu() {
        toolbar.menu.clear()
        toolbar.x(R.menu.menu_mood_assessment_edit)
    }

    private fun onNavigationClick(view: View) {
        close()
    }

    private fun close() {
        val notes = moodNotes.text
        val activity = c1()
        // Non-blank notes ask for confirmation before closing. Blank notes, or no activity to host
        // the dialog, close at once.
        if (!notes.isNullOrBlank() && activity != null) {
            activity.createExitDialog {
                closeScreen()
            }.show()
        } else {
            closeScreen()
        }
    }

    private fun showSetDateButton() {
        // Does nothing when u1() returns null, so the button then keeps its previous visibility.
        u1()?.let {
            val logDateTransition = g_2().apply { c(setDateButton) }
            y_2.b(it as ViewGroup, logDateTransition)
            setDateButton.visibility = View.VISIBLE
        }
    }

    private fun onMenuItemClick(item: MenuItem) = onMenuItemSelected(item.itemId)


    /**
     * Returns true only for the save and delete ids. Any other id reports the click as unhandled.
     */
    private fun onMenuItemSelected(itemId: Int) = when (itemId) {
        R.id.menu_mood_assessment_action_save -> {
            val positiveSelectedTags = moodTagPicker.selectedPositiveItems
            val negativeSelectedTags = moodTagPicker.selectedNegativeItems
            // Selections from both pages are submitted together, whichever page is currently
            // showing.
            val selectedTags = positiveSelectedTags + negativeSelectedTags

            presenter.submitAssessment(moodNotes.text, selectedTags)
            true
        }
        R.id.menu_mood_assessment_action_delete -> {
            presenter.deleteAssessment()
            true
        }
        else -> false
    }
}
