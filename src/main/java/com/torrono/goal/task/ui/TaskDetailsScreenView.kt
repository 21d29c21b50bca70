/*
 * Task details screen: a CoordinatorLayout that wires a toolbar, a multi-check button and a title,
 * and shows the rest of the task in a RecyclerView. That list is backed by a Groupie adapter built
 * once in init from this view's items and sections. Afterwards the owner pushes data through the
 * set methods, which either change an item and call notifyChanged or replace a section's contents.
 * User actions flow back through nullable callback properties, which are looked up at the moment
 * of each event. setProgress keeps progressState and lastStep between calls to choose the checkbox
 * animation.
 */
package com.torrono.goal.task.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import alnotec.AlnoTecItem
import checklist.ChecklistAdapterItem
import checklist.ChecklistItemModel
import com.torrono.goal.R
import com.torrono.goal.`R$id`
import com.torrono.multicheck.MultiCheckButton
import completion.CompletedDateItem
import completion.NotCompletedItem
import app.ui.dialogs.TaskOnboardingViews.createOnboardingView
import app.ui.extensions.dpToPixels
import app.ui.extensions.getDisplayMetrics2
import app.ui.extensions.hideKeyboard
import goal.Frequency
import app.goal5.GoalTaskCheckbox
import app.goal5.TaskDetailsItemAnimator
import com.xwray.groupie.GroupieAdapter as ChecklistAdapter
import com.xwray.groupie.Section as ItemSection
import app.journal.events.JournalItemDecoration
import notes.NotesItem
import app.ui2.OnboardingDialog
import org.joda.time.LocalDate
import app.task.PeriodPickerItem
import app.goal5.GoalTaskCheckbox as ProgressState
import app.ui.sections.groupieLayout
import app.ui.sections.SectionDividerDecoration
import target.TargetItem
import taskdetails.SettingsHeader
import app.taskdetails.TaskDetailsSections
import app.timeline.Journal
import app.ui4.applyStatusBarMargin
import app.ui.toolbar.setupToolbar
import app.goal5.ListItem as Link
import app.timeline.TimelineItem as JournalEntry
import app.util.time.Weekday
import com.xwray.groupie.Group
import reminder.Reminder

class TaskDetailsScreenView constructor(
    context: Context,
    attrs: AttributeSet
) : CoordinatorLayout(context, attrs) {

    private val toolbar: Toolbar
    private val multiCheckbox: MultiCheckButton
    private val titleView: TextView
    private val titleContainer: ViewGroup
    private val recyclerView: RecyclerView
    private val adapter: ChecklistAdapter
    /**
     * State last shown by the checkbox, starting unchecked; setProgress compares each new state
     * with it to decide whether a state transition is needed.
     */
    private var progressState = ProgressState(false)

    /**
     * Created on the first request to show onboarding and kept as a child view afterwards.
     */
    private var onboardingView: OnboardingDialog? = null

    /**
     * These lambdas read the callback properties when they fire, not when the item is built, so
     * callbacks assigned after construction still receive the events.
     */
    val notesItem = NotesItem().apply {
        onChanged = { value -> onNotesUpdate?.invoke(value) }
    }
    val checklistItem = ChecklistAdapterItem().apply {
        onItemsChanged = { value -> onChecklistUpdate?.invoke(value) }
    }
    /**
     * Sections start empty; the set methods below replace their contents later.
     */
    val linkSection = ItemSection()
    val targetItem: TargetItem = TargetItem().apply {
        onSingleClick = { onTargetSingleClick?.invoke() }
        onRepeatClick = { onTargetRepeatClick?.invoke() }
    }
    val periodItem: PeriodPickerItem = PeriodPickerItem().apply {
        onStartDateChanged = { onStartDateClick?.invoke() }
        onEndDateChanged = { onEndDateClick?.invoke() }
        onClear = { onClearDatesClick?.invoke() }
    }
    val alnoTecItem: AlnoTecItem = AlnoTecItem().apply {
        toggleListener = { newValue ->
            onAlnoTecToggle?.invoke(newValue)
        }
        dayPickedListener = { item ->
            onAlnoTecDayToggle?.invoke(item)
        }
    }
    val infoSection = ItemSection()
    val settingsSection = ItemSection()
    val remindersSection = ItemSection()
    val journalSection = ItemSection()

    /**
     * Property initializers above run before this block, so the items and sections already exist
     * when buildDetailsItems receives this view; the callback properties declared further down are
     * still null here, which does no harm because nothing fires during init.
     */
    init {
        // Inflating into this view has to come first so the findViewById lookups below find the
        // views.
        View.inflate(context, R.layout.task_details_screen, this)

        toolbar = findViewById(`R$id`.toolbar)
        multiCheckbox = findViewById(`R$id`.multiCheckbox)
        titleView = findViewById(`R$id`.taskTitle)
        titleContainer = findViewById(`R$id`.titleContainer)
        recyclerView = findViewById(`R$id`.recyclerView)

        // The navigation icon closes the screen through onCloseScreen; menu clicks are forwarded
        // with their item id to onMenuItemClick.
        toolbar.setupToolbar(
            navigationClickListener = { onCloseScreen?.invoke() },
            menuItemClickListener = { itemId -> onMenuItemClick?.invoke(itemId) }
        )
        toolbar.applyStatusBarMargin()

        // Tapping the toolbar acts like a background tap: focus moves to this view and the
        // keyboard is hidden.
        toolbar.setOnClickListener {
            requestFocus()
            hideKeyboard()
        }
        multiCheckbox.setOnClickListener {
            onTaskCheck?.invoke()
        }
        titleView.setOnClickListener {
            onTitleClick?.invoke(titleView.text?.toString().orEmpty())
        }

        // The full item tree is set before the adapter is attached, so the first layout pass
        // already has the items.
        adapter = ChecklistAdapter()
        adapter.update(TaskDetailsSections.buildDetailsItems(this))
        recyclerView.adapter = adapter
        recyclerView.itemAnimator = TaskDetailsItemAnimator()
        recyclerView.addItemDecoration(SectionDividerDecoration(recyclerView.context, 0, 0))
        recyclerView.addItemDecoration(
            JournalItemDecoration(recyclerView.context, 32f.dpToPixels(recyclerView.getDisplayMetrics2()))
        )

        // Taps outside the notes and checklist items clear focus and hide the keyboard
        recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            // Only ACTION_DOWN is checked, once per gesture; a touch on empty space finds no
            // child, and that null id also counts as a background tap.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    val child = rv.findChildViewUnder(e.x, e.y)
                    if (child?.id != `R$id`.notesItem && child?.id != `R$id`.checklistItem) {
                        onBackgroundTap()
                    }
                }
                // Always false, so the list never takes over the gesture and its children and
                // scrolling still receive it.
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
        })
    }

    /**
     * Stores the model on the item and asks for a rebind; there is no equality check, so every
     * call rebinds.
     */
    fun setAlnoTec(model: AlnoTecState) {
        alnoTecItem.model = model
        alnoTecItem.notifyChanged()
    }

    /**
     * Check-in count from the previous setProgress call; null before the first call or when that
     * model had no count.
     */
    private var lastStep: Int? = null
    /**
     * Picks one animation per call. With a maximum of check-ins, or with no count to compare
     * against, it runs a state transition only when the state changed. Otherwise a rise in the
     * count, e.g. lastStep 2 and numberOfCheckIns 3, plays the completion animation even if the
     * state is equal, and a same or lower count falls back to the state transition.
     */
    fun setProgress(model: GoalTaskCheckbox) {
        val newState = ProgressState(model.isChecked, model.progress)
        when {
            model.maxNumberOfCheckIns != null -> {
                // A maximum number of check-ins is set, transition between states
                if (progressState != newState) {
                    multiCheckbox.createStateTransition(progressState, newState).start()
                }
            }
            lastStep == null || model.numberOfCheckIns == null -> {
                // No previous step to compare with, transition between states
                if (progressState != newState) {
                    multiCheckbox.createStateTransition(progressState, newState).start()
                }
            }
            // lastStep cannot be null here, because the branch above already takes that case.
            lastStep!! < model.numberOfCheckIns -> {
                // Progress was increased, animate completion transition
                multiCheckbox.createCompletionAnimation().start()
            }
            else -> {
                // Progress was not increased, transition between states
                if (progressState != newState) {
                    multiCheckbox.createStateTransition(progressState, newState).start()
                }
            }
        }
        // Both values are stored whichever branch ran, so the next call compares against this one.
        progressState = newState
        lastStep = model.numberOfCheckIns
    }

    fun setChecklist(checklist: List<ChecklistItemModel>) {
        // Compares only the title and checked flag at each position, in order: a list equal on
        // those pairs is ignored even if other fields differ, while a reordered list counts as a
        // change.
        if (checklistItem.checklistItems.map { it.itemTitle to it.isChecked } != checklist.map { it.itemTitle to it.isChecked }) {
            checklistItem.checklistItems = checklist
            checklistItem.notifyChanged()
        }
    }

    /**
     * Replaces the info section with at most one item, showing only the date part of a completion
     * timestamp; null empties the section.
     */
    fun setCompletion(completion: CompletionState?) {
        when (completion) {
            is CompletionState.Completion ->
                infoSection.replaceAll(listOf(
                    CompletedDateItem(completion.completedAt.toLocalDate())
                ))
            CompletionState.NotCompleted ->
                infoSection.replaceAll(listOf(
                    NotCompletedItem()
                ))
            null ->
                infoSection.replaceAll(listOf())
        }
    }

    /**
     * A null journal empties the section; otherwise its items are rebuilt from scratch on every
     * call.
     */
    fun setJournal(journal: Journal?) {
        if(journal == null)
            journalSection.replaceAll(listOf())
        else
            journalSection.replaceAll(TaskDetailsSections.buildJournalItems(this, journal))
    }

    /**
     * Rebuilds the link rows from the given list on every call.
     */
    fun setLinks(links: List<Link>) {
        linkSection.replaceAll(TaskDetailsSections.buildLinkItems(this, links))
    }

    fun setRecyclerVisible(visible: Boolean) {
        // The delayed transition must begin before the visibility change so that change is
        // captured and faded over 200 ms; the target limits the fade to the list.
        TransitionManager.beginDelayedTransition(this, androidx.transition.Fade().apply {
            setDuration(200L)
            addTarget(recyclerView)
        })
        recyclerView.isVisible = visible
    }

    fun setNotes(notes: String) {
        // Skipping equal text means pushing back the same notes does not rebind the notes item.
        if (notesItem.notes != notes) {
            notesItem.notes = notes
            notesItem.notifyChanged()
        }
    }
    fun setOnboardingVisible(visible: Boolean) {
        if (visible) {
            // Built once and added as a child; later calls reuse the same view.
            if (onboardingView == null) {
                onboardingView = createOnboardingView(context) {
                    onDismissOnboardingDialog?.invoke()
                }.also { addView(it) }
            }
            // show runs on every visible call, including the first one right after creation, while
            // hiding a view that was never created does nothing.
            onboardingView?.show()
        } else onboardingView?.hide()
    }

    fun setPeriod(startDate: LocalDate?, endDate: LocalDate?, showEndDate: Boolean) {
        // All three fields are set before a single notifyChanged, so the item rebinds once with a
        // consistent state.
        periodItem.apply {
            this.startDate = startDate
            this.endDate = endDate
            this.showEndDate = showEndDate
            notifyChanged()
        }
    }

    fun setReminders(reminders: List<Reminder>) {
        remindersSection.replaceAll(TaskDetailsSections.buildReminderItems(this, reminders))
    }

    /**
     * Rebuilds the settings part of the list in the order of the given list; the header is added
     * only when there is at least one setting, so an empty list clears the section.
     */
    fun setSettings(settings: List<Setting>) {
        val settingsSections = groupieLayout<Group> {
            if (settings.isNotEmpty()) addItem(
                SettingsHeader(
                    resources.getString(
                        R.string.core_settings
                    )
                )
            )
            settings.forEach { setting ->
                when (setting) {
                    // The same item instances are reused, so data set earlier through setTarget,
                    // setPeriod or setAlnoTec stays in place.
                    Setting.Target -> addItem(targetItem)
                    Setting.Period -> addItem(periodItem)
                    Setting.AlnoTec -> addItem(alnoTecItem)
                    // Reminders are added as the whole section, whose rows setReminders replaces
                    // separately.
                    Setting.Reminders -> addSection(remindersSection)
                }
            }
        }
        settingsSection.replaceAll(settingsSections)
    }

    /**
     * A null frequency is stored as is, and the item rebinds on every call.
     */
    fun setTarget(frequency: Frequency?) {
        targetItem.apply {
            this.frequency = frequency
            notifyChanged()
        }
    }

    fun setTitle(title: String) {
        if (titleView.text != title) {
            titleView.text = title
        }
        // The container is made visible on every call, even when the text is unchanged.
        titleContainer.isVisible = true
    }

    fun setToolbarMenu(menuRes: Int) {
        // Cleared first because inflateMenu adds to the existing items; without it each call would
        // stack another copy of the menu.
        toolbar.menu.clear()
        toolbar.inflateMenu(menuRes)
    }

    private fun onBackgroundTap() {
        // Moving focus to this view takes it away from any focused editor before the keyboard is
        // hidden.
        requestFocus()
        hideKeyboard()
    }

    /**
     * Every callback starts as null and the ones used here are invoked through safe calls, so an
     * unset callback ignores the event.
     */
    var onTaskCheck: (() -> Unit)? = null
    var onTitleClick: ((String) -> Unit)? = null
    var onNotesUpdate: ((String) -> Unit)? = null
    var onChecklistUpdate: ((List<ChecklistItemModel>) -> Unit)? = null
    var onTargetSingleClick: (() -> Unit)? = null
    var onTargetRepeatClick: (() -> Unit)? = null
    var onStartDateClick: (() -> Unit)? = null
    var onEndDateClick: (() -> Unit)? = null
    var onClearDatesClick: (() -> Unit)? = null
    var onAlnoTecToggle: ((Boolean) -> Unit)? = null
    var onAlnoTecDayToggle: ((Weekday) -> Unit)? = null
    var onAddReminderClick: (() -> Unit)? = null
    var onClearRemindersClick: (() -> Unit)? = null
    var onCloseScreen: (() -> Unit)? = null
    var onMenuItemClick: ((Int) -> Boolean)? = null
    var onSingleReminderDateClick: ((Reminder.Single) -> Unit)? = null
    var onSingleReminderTimeClick: ((Reminder.Single) -> Unit)? = null
    var onRecurringReminderTimeClick: ((Reminder.Recurring) -> Unit)? = null
    var onRecurringReminderDayChange: ((Reminder.Recurring, Set<Weekday>) -> Unit)? = null
    var onLinkClick: ((Link) -> Unit)? = null
    var onDismissOnboardingDialog: (() -> Unit)? = null
    var onJournalItemClick: ((JournalEntry) -> Unit)? = null
}
