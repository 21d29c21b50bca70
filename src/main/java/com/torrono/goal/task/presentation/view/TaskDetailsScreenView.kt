/*
 * Shows a task's details screen and turns user input into calls on optional listener properties
 * that the owner assigns. The three constructors inflate the layout and wire up the toolbar,
 * checkbox, title and list. After that, each render(model) call swaps the toolbar menu, animates
 * or sets the checkbox, updates the title and list items, and shows or hides the undo bar and
 * onboarding overlay. Several fields carry state from one render to the next: the inflated menu,
 * the last check state and progress, and the lazily created undo bar and dialog. Unset listeners
 * are skipped through ?.invoke, so any event they would handle is dropped.
 */
package com.torrono.goal.task.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.torrono.common.date.WeekDay
import com.torrono.common.util.Dimens
import com.torrono.common.util.DisplayHelper
import com.torrono.design.ui.OnboardingView
import com.torrono.design.ui.decoration.DividerDecoration
import com.torrono.design.ui.decoration.HeaderDecoration
import com.torrono.design.ui.toolbar.ToolbarHelper
import com.torrono.goal.R
import com.torrono.goal.ui.undobar.UndoBar
import com.torrono.goal.task.presentation.view.onboarding.OnboardingDialogFactory
import com.torrono.goal.task.presentation.view.items.TaskDetailItems
import com.torrono.journal.JournalEntry
import com.torrono.journal.items.JournalItemDecoration
import com.torrono.multicheck.CheckState
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.j
import kotlinx.android.synthetic.main.task_details_screen.view.*

class TaskDetailsScreenView : CoordinatorLayout {

    // Each listener may be null. The handlers in this class call it with ?.invoke, so an event
    // with no listener does nothing.
    var onTaskCheck: (() -> Unit)? = null
    var onTitleClick: (() -> Unit)? = null
    var onAddNotesClick: (() -> Unit)? = null
    var onTargetSingleClick: (() -> Unit)? = null
    var onTargetRepeatClick: (() -> Unit)? = null
    var onStartDateClick: (() -> Unit)? = null
    var onEndDateClick: (() -> Unit)? = null
    var onClearDatesClick: (() -> Unit)? = null
    var onAlnoTecToggle: ((Boolean) -> Unit)? = null
    var onAlnoTecDayToggle: ((WeekDay) -> Unit)? = null
    var onAddReminderClick: (() -> Unit)? = null
    var onClearRemindersClick: (() -> Unit)? = null
    var onCloseScreen: (() -> Unit)? = null
    var onDeleteTask: (() -> Unit)? = null
    var onMarkAsCompleted: (() -> Unit)? = null
    var onMarkAsActive: (() -> Unit)? = null
    var onSingleReminderDateClick: ((String) -> Unit)? = null
    var onSingleReminderTimeClick: ((String) -> Unit)? = null
    var onRecurringReminderDayChange: ((String, Set<WeekDay>) -> Unit)? = null
    var onRecurringReminderTimeClick: ((String) -> Unit)? = null
    var onLinkClick: ((TaskLink) -> Unit)? = null
    var onAddDetailsToLatestJournalEntry: (() -> Unit)? = null
    var onUndoCreateLatestJournalEntry: (() -> Unit)? = null
    var onDismissOnboardingDialog: (() -> Unit)? = null
    var onJournalItemClick: ((JournalEntry) -> Unit)? = null

    // This one adapter lives as long as the view, and render replaces its contents through update.
    private val adapter = GroupAdapter<j>()
    // Records which toolbar menu is inflated. It starts false because setupToolbar inflates the
    // active menu.
    private var completed = false
    private var undoBar: UndoBar? = null
    private var onboardingDialog: OnboardingView? = null

    // All constructors run the same steps in the same order. inflate must come first, because each
    // setup method reaches child views through the synthetic layout properties.
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.task_details_screen, this)
        setupToolbar()
        setupCheckbox()
        setupTitle()
        setupRecyclerView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.task_details_screen, this)
        setupToolbar()
        setupCheckbox()
        setupTitle()
        setupRecyclerView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.task_details_screen, this)
        setupToolbar()
        setupCheckbox()
        setupTitle()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        recyclerView.adapter = adapter
        // The decorations are added in this order: headers, dividers, then journal items. The
        // journal decoration gets a 36dp value converted with this view's display density.
        recyclerView.itemAnimator = TaskItemAnimator()
        recyclerView.addItemDecoration(HeaderDecoration(context))
        recyclerView.addItemDecoration(DividerDecoration(context))
        recyclerView.addItemDecoration(JournalItemDecoration(
                context, Dimens.dp(36f, DisplayHelper.getDensity(this))
        ))
    }

    private fun setupCheckbox() {
        checkbox.setOnClickListener {
            onTaskCheck?.invoke()
        }
    }

    private fun setupTitle() {
        taskTitle.setOnClickListener {
            onTitleClick?.invoke()
        }
    }

    private fun setupToolbar() {
        // The title is empty, and the active menu is inflated at first, which matches completed
        // being false.
        ToolbarHelper.setupToolbar(this, "", R.id.toolbar,
                onNavigate = {
                    onCloseScreen?.invoke()
                },
                menuId = R.menu.menu_task_details_active,
                onMenuItemClick = ::handleMenuItem)
        ToolbarHelper.applyToolbarStyle(toolbar)
    }

    private fun handleMenuItem(item: MenuItem) {
        // Menu ids not listed here are ignored.
        when (item.itemId) {
            R.id.action_delete_task -> onDeleteTask?.invoke()
            R.id.action_mark_as_completed -> onMarkAsCompleted?.invoke()
            R.id.action_mark_as_active -> onMarkAsActive?.invoke()
        }
    }


    // These hold the check state and progress from the last render whose checkState was non-null.
    // updateCheckbox compares against them to choose an animation, and both stay null until that
    // first render.
    private var previousCheckState: CheckState? = null
    private var previousProgress: Int? = null
    fun render(model: TaskDetailsModel) {
        updateToolbarMenu(model)
        updateCheckbox(model)
        // The text is assigned only when it differs, so renders with the same title don't reset
        // the TextView.
        if (taskTitle.text != model.title) {
            taskTitle.text = model.title
        }
        titleContainer.visibility = View.VISIBLE
        // The item list is rebuilt from the model on every render, with this view passed so the
        // items can reach its listeners.
        adapter.update(TaskDetailItems.create(this,
                model))

        setUndoBarVisible(model.undoBarVisible)

        setOnboardingVisible(model.onboardingVisible)
    }

    private fun setOnboardingVisible(visible: Boolean) {
        if (visible) {
            if (onboardingDialog == null) {
                // The dialog is built and added as a child only once. It stays attached when
                // hidden, so a later visible render shows the same instance again.
                val dialog = OnboardingDialogFactory.create(context) {
                    onDismissOnboardingDialog?.invoke()
                }
                addView(dialog)
                onboardingDialog = dialog
            }
            onboardingDialog?.show()
        } else {
            onboardingDialog?.hide()
        }
    }

    private fun updateToolbarMenu(model: TaskDetailsModel) {
        if (model.completed) {
            showCompletedMenu()
        } else {
            showActiveMenu()
        }
    }

    private fun showActiveMenu() {
        // The menu is cleared and re-inflated only when the completion state flips, so repeated
        // renders with the same state leave it alone.
        if (completed) {
            toolbar.menu.clear()
            toolbar.inflateMenu(R.menu.menu_task_details_active)
            completed = false
        }
    }

    private fun showCompletedMenu() {
        if (!completed) {
            toolbar.menu.clear()
            toolbar.inflateMenu(R.menu.menu_task_details_completed)
            completed = true
        }
    }

    private fun updateCheckbox(model: TaskDetailsModel) {
        val checkModel = model.checkState
        // Nothing happens when the model has no checkState, and the stored previous values keep
        // their old contents.
        if (checkModel != null) {
            when {
                // Without a check source, play the check animation when the progress increased
                model.checkFrom == null && previousProgress != null && model.progress != null -> {
                    // This case runs with no checkFrom and a known progress on both renders. For
                    // example, going from progress 2 to 3 plays the check animation, while 3 to 3
                    // or 3 to 2 plays nothing, and the state is not set here.
                    if (previousProgress!! < model.progress!!) {
                        checkbox.checkAnimator().start()
                    }
                }
                model.checkFrom != null -> {
                    // When there is a previous state, the checkbox animates from it only if the
                    // new state differs. When there is none (first render), setState applies the
                    // new state without animation.
                    previousCheckState?.run {
                        if (previousCheckState != checkModel) {
                            checkbox.animateTo(previousCheckState!!, checkModel).start()
                        }
                    } ?: checkbox.setState(checkModel)
                }
            }
            // Both values are stored whichever branch ran, including when neither branch matched.
            previousCheckState = checkModel
            previousProgress = model.progress
        }
    }

    private fun setUndoBarVisible(undoBarVisible: Boolean) {
        if (undoBarVisible) {
            // The bar is created and shown once, the first time it becomes visible, with -2 as its
            // duration and the timer off. Undo goes to onUndoCreateLatestJournalEntry and a tap
            // goes to onAddDetailsToLatestJournalEntry.
            if (undoBar == null) {
                undoBar = UndoBar.create(
                        parent = this,
                        duration = -2,
                        enableTimer = false,
                        onUndo = {
                            onUndoCreateLatestJournalEntry?.invoke()
                        }, onClick = {
                    onAddDetailsToLatestJournalEntry?.invoke()
                })
                undoBar?.show()
            }
        } else {
            // Hiding also drops the reference, so the next visible render builds a new bar.
            undoBar?.run {
                undoBar?.hide()
                undoBar = null
            }
        }
    }
}
