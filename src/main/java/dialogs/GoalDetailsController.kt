/*
 * Runs a goal's detail screen as a Conductor controller: a collapsing header with title and image,
 * then a list with the description, progress, task rows, a task-title input and a journal section,
 * plus dialogs, tutorial tooltips and a snackbar. Every user event from the toolbar, list items,
 * dialogs, drag reordering and the photo picker becomes a GoalScreenAction pushed into one
 * ActionRelay, which the presenter reads through getEvents. The presenter answers through the
 * GoalScreenRouter methods, mainly showTaskDialog with a GoalViewState, which updates the
 * long-lived adapter sections in place. createView must run before any of these callbacks, because
 * it binds the lateinit views and sections and only then hands the controller to the presenter and
 * starts loading.
 */
package dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.common.DraggableItemCallback
import app.di.AppComponent2
import app.goal.dialog.GoalCompletedDialogs
import app.goal.task.TaskDetailsController
import app.goal6.ActionButtonItem
import app.goal6.GoalDescriptionItem
import app.goal6.GoalProgressItem
import app.goal6.TaskItem
import app.goal6.TaskTitleInputItem
import app.goals2.GoalJournalEntry
import app.image.ControllerImagePicker
import app.journal.events.JournalEventMapper
import app.journal.events.JournalItemDecoration
import rx.Observable as Presenter
import app.rx.ActionRelay
import app.transition.FadeSlideTransition
import app.timeline.Journal
import app.timeline.JournalHeaderItem
import app.timeline.TimelineItem
import app.ui.extensions.displayMetrics as displayMetrics2
import app.ui.extensions.dpToPixelSize
import app.ui.extensions.dpToPixels
import app.ui.extensions.CollectionExtensionsKt
import com.xwray.groupie.GroupieAdapter as ItemAdapter
import com.xwray.groupie.Section as ItemSection
import com.xwray.groupie.GroupieViewHolder as ItemViewHolder
import app.ui.material.DialogFactory
import app.ui.sections.ListEntry
import app.ui.sections.groupieLayout
import app.ui.sections.SectionDividerDecoration
import app.ui2.CollapsingToolbarHelper
import app.ui2.SnackbarBuilder
import app.ui2.ViewDsl
import app.ui3.DisplayKt
import app.ui3.ViewKt
import app.ui.extensions.hideKeyboard
import app.ui4.configureToolbar
import app.tutorial.TaskTooltip
import app.tutorial.TutorialTarget
import com.afollestad.materialdialogs.MaterialDialog
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.bluelinelabs.conductor.RouterTransaction
import com.google.android.material.appbar.AppBarLayout
import app.R
import com.torrono.app.common.presentation.view.BaseController
import com.torrono.design.CollapsingHeaderView
import com.torrono.design.CustomCollapsingToolbarLayout
import dialogs.GoalScreenRouter.GoalScreenAction
import goal.Goal
import goal.detail.GoalDetailPresenter
import goal.screen.GoalScreenTaskModel
import goal.screen.GoalViewState
import goal.GoalTask
import javax.inject.Inject
import journal3.JournalEntryController
import journal3.JournalEntryMode

/**
 * The arguments bundle holds the goal id and owner id under fixed keys, and may hold an initial
 * GoalViewState; the two companion factories are the ways it gets filled.
 */
class GoalDetailsController(bundle: Bundle) : BaseController(bundle), GoalScreenRouter {

    /**
     * This receives the goal passed on by showBackToMain when this controller is popped.
     */
    interface GoalReceiver {
        fun receiveGoal(goal: Goal)
    }

    /**
     * Given this controller in createView; its subscriptions are disposed in onDestroyView.
     */
    @Inject lateinit var presenter: GoalDetailPresenter
    /**
     * Its result and URI callbacks are set in createView, and activity results are forwarded to it
     * in onActivityResult.
     */
    @Inject lateinit var userInputPhotoFlow: ControllerImagePicker
    /**
     * Each show call returns a TaskTooltip, kept in addTaskTooltip or tapTaskTooltip so that a
     * second tooltip is not stacked on the first.
     */
    @Inject lateinit var addTaskHighlighter: TutorialTarget
    @Inject lateinit var tapTaskHighlighter: TutorialTarget

    /**
     * Tracks only the loading dialog from showLoading; its dismiss callback resets it to null.
     */
    private var activeDialog: Dialog? = null
    private lateinit var rootContainer: ViewGroup
    private lateinit var toolbar: Toolbar
    private lateinit var headerView: CollapsingHeaderView
    private lateinit var recyclerView: RecyclerView
    /**
     * The single outbound stream: each user interaction on this screen is turned into an action
     * and accepted here.
     */
    private val actions: ActionRelay<GoalScreenAction> = ActionRelay.create()

    private val toolbarHelper: CollapsingToolbarHelper = CollapsingToolbarHelper()
    /**
     * Top-level adapter: empty in the Init state, and taskSection followed by journalSection once
     * Loaded.
     */
    private val taskAdapter = ItemAdapter()
    private lateinit var taskSection: ItemSection
    private lateinit var journalSection: ItemSection
    /**
     * Nested inside taskSection; updated from presenter state and also live while a row is being
     * dragged.
     */
    private val taskRowsSection = ItemSection()
    /**
     * Rows from the last render; the drag callbacks use it as the baseline when they decide
     * whether the order changed.
     */
    private var tasks: List<TaskItem> = listOf()
    private var addTaskTooltip: TaskTooltip? = null
    private var tapTaskTooltip: TaskTooltip? = null
    /**
     * Created once and reused across renders, so its description can be compared and only rebound
     * when it differs.
     */
    private val titleItem: GoalDescriptionItem = GoalDescriptionItem().apply {
        onClick = {
            actions.accept(GoalScreenAction.CreateJourneyEntry())
        }
    }
    /**
     * Starts at zero and collapsed; showTaskDialog expands it only when the goal's progress is
     * above zero.
     */
    private val progressItem: GoalProgressItem = GoalProgressItem(0f)

    init {
        // Keeping the view on detach lets the lateinit view fields and sections stay valid while
        // child controllers are pushed on top and popped.
        setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH)
    }

    /**
     * Also created once; buildJournalItems adds this same instance again on every journal rebuild.
     */
    private val addTaskItem: ActionButtonItem = ActionButtonItem().apply {
        JournalItemDecoration.decorate(this)
        setOnClick { actions.accept(GoalScreenAction.ShowJourneyList()) }
    }

    override fun onComponentInjected(component: AppComponent2) {
        super.onComponentInjected(component)
        // Builds the injection component for this controller, which fills the @Inject fields
        // before they are used.
        component.registrationComponent.create().onState(this)
    }

    /**
     * Looks up the first EditText with the input id inside the list; does nothing if that row is
     * not on screen.
     */
    private fun onTaskInputClicked() {
        recyclerView.findViewById<EditText>(R.id.input)?.let {
            taskInput -> taskInput.requestFocus()
            ViewKt.focusAndShowKeyboard(taskInput)
        }
    }

    /**
     * Gives the input focus but hides the soft keyboard, unlike onTaskInputClicked; it runs before
     * the tap-task tooltip is shown.
     */
    private fun focusTaskInput() {
        recyclerView.findViewById<EditText>(R.id.input)?.let {
            taskInput -> taskInput.requestFocus()
            taskInput.hideKeyboard()
        }
    }

    /**
     * Clearing the field lets a later attachAddTaskPopup show the tooltip again.
     */
    private fun dismissAddTaskPopup() {
        addTaskTooltip?.dismiss()
        addTaskTooltip = null
    }

    private fun dismissTapTaskPopup() {
        tapTaskTooltip?.dismiss()
        tapTaskTooltip = null
    }

    private fun dispatchAction(action: GoalScreenAction) {
        actions.accept(action)
    }

    /**
     * Does nothing while a tooltip already exists. If the add button row is not yet on screen, one
     * layout listener retries after the next layout pass.
     */
    private fun attachAddTaskPopup() {
        if (addTaskTooltip == null) {
            val addTaskItem = recyclerView.findViewById<View>(R.id.add_button)
            if (addTaskItem != null) {
                showAddTaskPopup(addTaskItem)
            } else {
                recyclerView.let { recyclerView ->
                    val observer = recyclerView.viewTreeObserver
                    // The anchor row may not be laid out yet; try again once after the next layout pass.
                    observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            val item = recyclerView.findViewById<View>(R.id.add_button)
                            // Checked again because another render may have shown the tooltip
                            // between registering the listener and this layout pass.
                            if (item != null && addTaskTooltip == null) {
                                showAddTaskPopup(item)
                            }
                            // The listener removes itself after one pass whether or not the row
                            // was found, so a missing row means no tooltip until the next render
                            // asks again. A dead observer cannot remove it, so the view's current
                            // observer is used.
                            if (observer.isAlive) {
                                observer.removeOnGlobalLayoutListener(this)
                            } else {
                                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                        }
                    })
                }
            }
        }
    }

    private fun showAddTaskPopup(view: View) {
        // A click focuses the task input with the keyboard shown and then reports the tap; a
        // dismiss only reports that it was closed.
        addTaskTooltip = addTaskHighlighter.show(view) { interaction ->
            when (interaction) {
                TutorialTarget.Interaction.CLICK -> {
                    onTaskInputClicked()
                    dispatchAction(GoalScreenAction.SimpleAction.GoalTooltipTapped)
                }
                TutorialTarget.Interaction.DISMISS -> dispatchAction(GoalScreenAction.SimpleAction.GoalTooltipClosed)
            }
        }
    }

    /**
     * Same find-or-wait-one-layout pattern as attachAddTaskPopup, anchored on the first task row.
     */
    private fun attachTapTaskPopup() {
        if (tapTaskTooltip == null) {
            val item = recyclerView.findViewById<View>(R.id.taskRow)
            if (item != null) {
                showTapTaskPopup(item)
            } else {
                recyclerView.let { recyclerView ->
                    val observer = recyclerView.viewTreeObserver
                    // The anchor row may not be laid out yet; try again once after the next layout pass.
                    observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            val item = recyclerView.findViewById<View>(R.id.taskRow)
                            if (item != null && tapTaskTooltip == null) {
                                showTapTaskPopup(item)
                            }
                            if (observer.isAlive) {
                                observer.removeOnGlobalLayoutListener(this)
                            } else {
                                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                        }
                    })
                }
            }
        }
    }

    private fun showTapTaskPopup(view: View) {
        // Focus moves to the input with the keyboard hidden before the tooltip is anchored on the
        // row.
        focusTaskInput()
        tapTaskTooltip = tapTaskHighlighter.show(view) { interaction ->
            when (interaction) {
                TutorialTarget.Interaction.CLICK -> dispatchAction(GoalScreenAction.SimpleAction.TaskTooltipTapped)
                TutorialTarget.Interaction.DISMISS -> dispatchAction(GoalScreenAction.SimpleAction.TaskTooltipClosed)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so that the picker can report a photo or image through the callbacks set in
        // createView.
        userInputPhotoFlow.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Opens the journal editor for an existing entry; the task id comes from the entry, not from a
     * selected task.
     */
    override fun showGoalEditor(goal: Goal, entry: GoalJournalEntry) {
        val controller = JournalEntryController.create(
            mode = JournalEntryMode.EditGoalEntry(
                entryId = entry.id,
                goalId = goal.id,
                ownerId = goal.ownerId,
                taskId = entry.taskId
            )
        )
        // The same fade-slide transition runs on push and on pop, so returning animates like
        // opening.
        router.pushController(RouterTransaction.with(controller).pushChangeHandler(FadeSlideTransition()).popChangeHandler(FadeSlideTransition()))
    }

    override fun showTasks(goal: Goal, task: GoalTask, journeyEntries: List<GoalJournalEntry>) {
        // Opens the task details screen built from the goal and the tapped task.
        val controller = TaskDetailsController.createFromGoalAndTask(goal, task)
        router.pushController(RouterTransaction.with(controller).pushChangeHandler(FadeSlideTransition()).popChangeHandler(FadeSlideTransition()))
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Pan mode shifts the window so the focused input stays visible instead of resizing the
        // layout.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setStatusBarTransparent()
        presenter.logScreenView()
    }

    override fun onChangeEnded(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        // PUSH_ENTER happens when this controller is pushed, not when a child is popped back to it
        // (that is POP_ENTER), so the reload runs once per push.
        if (changeType == ControllerChangeType.PUSH_ENTER) {
            actions.accept(GoalScreenAction.ReloadGoal)
        }
    }

    /**
     * Renders a full GoalViewState. Init empties the list, leaving only the header; Loaded
     * installs both sections and refreshes their contents.
     */
    override fun showTaskDialog(model: GoalViewState) {
        when (model) {
            is GoalViewState.Init -> {
                progressItem.setExpanded(false)
                taskAdapter.update(listOf())
            }

            is GoalViewState.Loaded -> {
                taskAdapter.update(listOf(taskSection, journalSection))
                val tasks = buildTaskItems(model.tasks)
                taskRowsSection.update(tasks)
                // Stored so the drag callbacks start from what is on screen now.
                this.tasks = tasks
                // Needs the view to be attached, since its context supplies resources for the
                // journal rows, which are rebuilt on every render.
                journalSection.update(view!!.context.buildJournalItems(model.journal))
                // For example, a progress of 0 keeps the bar collapsed and 0.4 expands it.
                progressItem.setExpanded(model.goalProgress > 0)
                // Progress and description are notified only when they differ, so repeated renders
                // do not rebind unchanged rows.
                if (progressItem.progress != model.goalProgress) {
                    progressItem.progress = model.goalProgress
                    progressItem.notifyChanged()
                }
                if (titleItem.description != model.description) {
                    titleItem.description = model.description
                    titleItem.notifyChanged()
                }


                // Tooltip visibility follows the state on every render: shown when the flag is
                // set, dismissed and cleared when it is not.
                if (model.isAddStepTooltipVisible) {
                    attachAddTaskPopup()
                } else {
                    dismissAddTaskPopup()
                }

                if (model.isTapStepTooltipVisible) {
                    attachTapTaskPopup()
                } else {
                    dismissTapTaskPopup()
                }
            }
        }

        // Title and header run for both states, after the list update.
        toolbarHelper.setTitle(model.title)
        headerView.title = model.title

        val image = model.headerImage
        // Only a Url header image starts a load; any other variant leaves whatever the header
        // already shows.
        if (image !is GoalViewState.HeaderImage.NoImage && image is GoalViewState.HeaderImage.Url) {
            headerView.loadImage(image.url)
        }

        // The menu is cleared and reinflated on each render, so the completed or active menu
        // always matches the latest state.
        toolbar.menu.clear()
        if (model.isCompleted) {
            toolbar.inflateMenu(R.menu.goal_completed_menu)
        } else {
            toolbar.inflateMenu(R.menu.goal_active_menu)
        }
    }

    /**
     * Tapping a row sends TapTask and checking it sends CheckInTask, each carrying that row's
     * model.
     */
    private fun buildTaskItem(task: GoalScreenTaskModel): TaskItem {
        return TaskItem(task).apply {
            setOnTap {
                dispatchAction(GoalScreenAction.TapTask(task))
            }
            setOnChecked {
                dispatchAction(GoalScreenAction.CheckInTask(task))
            }
        }
    }

    private fun buildTaskItems(tasks: List<GoalScreenTaskModel>): List<TaskItem> {
        return tasks.map(::buildTaskItem)
    }

    /**
     * Builds the journal section in a fixed order: the header, the shared addTaskItem, then one
     * row per mapped journal event.
     */
    private fun Context.buildJournalItems(journal: Journal): List<com.xwray.groupie.Group> {
        return groupieLayout {
            val journalTitle = this@buildJournalItems.resources.getString(R.string.journal_journal_header_title)
            addItem(JournalHeaderItem(journalTitle))

            addItem(addTaskItem) {
                // LIST_SPACING is 8 dp, turned into pixels from the display metrics; at a density
                // of 2.0 this gives 16 px on each side.
                setHorizontalInsets(LIST_SPACING.dpToPixelSize(DisplayKt.getDisplayMetrics(this@buildJournalItems)))
            }

            // Only taps on TimelineItem.Goal entries are forwarded as TapJourneyEntry; other
            // timeline items send nothing.
            val items = JournalEventMapper.toItems(journal, this@buildJournalItems.resources) {
                if (it is TimelineItem.Goal) {
                    dispatchAction(GoalScreenAction.TapJourneyEntry(it))
                }
            }

            items.forEach {
                // Each mapped item is cast to a Groupie Item, so the mapper must return Items,
                // with the same insets as the add button.
                addItem(it as com.xwray.groupie.Item<*>) {
                    setHorizontalInsets(LIST_SPACING.dpToPixelSize(DisplayKt.getDisplayMetrics(this@buildJournalItems)))
                }
            }

        }
    }

    /**
     * Shows a rename dialog prefilled with the current title; the entered name is sent as
     * RenameGoal. Nothing happens without an activity.
     */
    override fun showError(currentTitle: String) {
        (activity)?.let {
            val dialog = InputDialogs.showRenameDialogNoDismiss(it, currentTitle) { newName ->
                actions.accept(GoalScreenAction.RenameGoal(newName as String))
            }
            showDialog(dialog)
        }
    }

    override fun showLoading() {
        // Only one loading dialog at a time: repeated calls do nothing while one is tracked.
        // Cancelling it sends PhotoCancelled, and its dismiss clears the field.
        if (activeDialog == null) {
            activity?.let {
                val dialog = DialogFactory.createLoadingDialog(it, { dispatchAction(GoalScreenAction.PhotoCancelled()) }) {
                    activeDialog = null
                }
                dialog.show()
                activeDialog = dialog
            }
        }
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Closes any open picker dialog and stops presenter subscriptions so no state reaches the
        // destroyed view.
        userInputPhotoFlow.dismissDialog()
        presenter.disposeSubscriptions()
    }

    override fun showBackToMain(goal: Goal?) {
        // The controller is popped before the goal is handed on. The goal goes only to a targetController
        // result that implements GoalReceiver. A null goal is not delivered.
        router.popController(this)

        if (goal != null) {
            val targetModel = targetController as? GoalReceiver
            targetModel?.receiveGoal(goal)
        }
    }

    /**
     * The task is optional; with no task the new entry gets a null task id.
     */
    override fun showCreateJourneyEntryScreen(goal: Goal, task: GoalTask?) {

        val controller = JournalEntryController.create(
            mode = JournalEntryMode.CreateNewGoalEntry(
            goalId = goal.id,
            ownerId = goal.ownerId,
            taskId = task?.id
        ))
        router.pushController(RouterTransaction.with(controller).pushChangeHandler(FadeSlideTransition()).popChangeHandler(FadeSlideTransition()))
    }

    override fun getEvents(): Presenter<GoalScreenAction> {
        // The presenter reads every GoalScreenAction from this stream.
        return actions.asObservable()
    }

    /**
     * Shows a dialog prefilled with the current description; the entered text is sent as
     * ChangeGoalDescription.
     */
    override fun showToast(currentDescription: String) {
        (activity)?.let {
            val dialog = InputDialogs.showRenameDialog(it, currentDescription) { newName ->
                actions.accept(GoalScreenAction.ChangeGoalDescription(newName as String))
            }
            showDialog(dialog)
        }
    }

    /**
     * Shows a 3000 ms snackbar on the root container: its positive action sends UndoDelete and its
     * negative action sends ScrollToTop.
     */
    override fun closeScreen() {
        ViewDsl.build(rootContainer) { (it as SnackbarBuilder).run {
            setDuration(3000)
            setText(R.string.goal_screen_task_delete_message)
            setPositiveAction(R.string.common_undo) {
                actions.accept(GoalScreenAction.UndoDelete())
            }
            setNegativeAction(R.string.goal_screen_scroll_to_message) {
                actions.accept(GoalScreenAction.ScrollToTop())
            }
        } }.show()
    }

    override fun showPhotoOptions() {
        userInputPhotoFlow.showChooser(this)
    }

    /**
     * Always returns true, so the router does not pop by itself; back sends CloseScreen, as the
     * toolbar navigation does.
     */
    override fun handleBack(): Boolean {
        actions.accept(GoalScreenAction.CloseScreen)
        return true
    }

    /**
     * A dialog with a title and an OK button only.
     */
    override fun showPhotoNotAllowed() {
        activity?.let {
            val dialog = MaterialDialog(it)
            dialog.title(R.string.common_create_title)

            showDialog(dialog.positiveButton(R.string.common_ok))
        }
    }

    /** All the goal's tasks are done: the app asks whether the goal is completed; its confirm completes the goal. */
    override fun showAllTasksCompleted() {
        // Needs an attached activity, since activity is force-unwrapped; the second callback does
        // nothing.
        showDialog(GoalCompletedDialogs.createDialog(activity!!, { actions.accept(GoalScreenAction.PhotoCancelled()) }, {}))
    }

    /** The menu's delete item asks first; OK sends CreateJourney, which the presenter handles by deleting the goal. */
    private fun showDeleteConfirmation() {
        // Force-unwraps activity and resources, so it may only run while attached, as it does from
        // a menu click.
        val alertDialog = AlertDialog.Builder(activity!!)
                .setMessage(resources!!.getString(R.string.common_does_not_apply_to_this_journey))
                .setPositiveButton(resources!!.getString(R.string.common_ok)) { dialog, which ->
                    onDeleteConfirmed(dialog, which)
                }
                .setNegativeButton(resources!!.getString(R.string.common_no)) { dialog, which -> onDeleteCancelled(dialog, which) }
                .create()

        showDialog(alertDialog)
    }

    /**
     * Order matters: views are bound, the toolbar and sections built and the list wired up before
     * any render or presenter call touches them.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.controller_goal_view_v2, container, false)

        rootContainer = view.findViewById(R.id.root)
        toolbar = view.findViewById(R.id.toolbar)
        headerView = view.findViewById(R.id.collapsingLayoutHeaderView)
        recyclerView = view.findViewById(R.id.list)

        configureToolbar(toolbar,
            onNavigationClick = { actions.accept(GoalScreenAction.CloseScreen) },
            menuRes = R.menu.goal_active_menu,
            onMenuItemClick = { itemId ->
                when (itemId) {
                    R.id.delete_photo -> actions.accept(GoalScreenAction.PhotoCancelled())
                    R.id.change_photo -> actions.accept(GoalScreenAction.ShowTaskList())
                    R.id.action_image -> actions.accept(GoalScreenAction.DismissSheet())
                    R.id.nav_gallery -> actions.accept(GoalScreenAction.ImagePickCancelled())
                    R.id.mark_as_done -> actions.accept(GoalScreenAction.RequestPhoto())
                    R.id.goal_screen_menu_back -> actions.accept(GoalScreenAction.TapBack())
                    R.id.action_delete -> showDeleteConfirmation()
                }
            }
        )

        val appBarLayout = view.findViewById<AppBarLayout>(R.id.appBarLayout)
        val collapsingToolbarLayout = view.findViewById<CustomCollapsingToolbarLayout>(R.id.collapsing_toolbar)
        toolbarHelper.bind(appBarLayout, collapsingToolbarLayout, toolbar)

        // The task section lists the description, the progress bar, the task rows and last the
        // new-task input, which sends CreateTask with the typed title.
        val section = ItemSection()
        section.add(titleItem)
        progressItem.setExpanded(false)
        section.add(progressItem)
        section.add(taskRowsSection)
        section.add(TaskTitleInputItem { title ->
            actions.accept(GoalScreenAction.CreateTask(title as String))
        })
        taskSection = section
        journalSection = ItemSection()

        recyclerView.adapter = taskAdapter
        recyclerView.itemAnimator = GoalScreenItemAnimator()
        recyclerView.addItemDecoration(JourneyConnectorDecoration(recyclerView.context))

        // Lives only in these drag closures; it is empty between drags and holds the reordered
        // rows during one.
        var workingTaskList: List<TaskItem> = listOf()

        // Rows are reordered locally while dragging; the new order is sent once the drag ends.
        val itemTouchHelper = ItemTouchHelper(DraggableItemCallback(
            { workingTaskList = tasks },
            {
                // For example, rows A, B, C with A dragged below B become B, A, C, and ids [B, A,
                // C] are sent; a row dragged back to its start gives an equal list and sends
                // nothing.
                if (workingTaskList != tasks) {
                    val taskIds = workingTaskList.map { it.task.id }
                    actions.accept(GoalScreenAction.ChangeTaskOrder(taskIds))
                }
                // The local order becomes the baseline at once, before the presenter renders
                // again.
                tasks = workingTaskList
                workingTaskList = listOf()
            },
            { fromHolder: Any?, toHolder: Any? ->
                val firstItem = (fromHolder as ItemViewHolder).item as TaskItem
                val secondItem = (toHolder as ItemViewHolder).item as TaskItem

                val firstIndex = workingTaskList.indexOf(firstItem)
                val secondIndex = workingTaskList.indexOf(secondItem)

                // swapped returns a new list, and updating the section moves the rows on screen
                // while dragging.
                workingTaskList = CollectionExtensionsKt.swapped(workingTaskList, firstIndex, secondIndex)
                taskRowsSection.update(workingTaskList)
            }
        ))


        itemTouchHelper.attachToRecyclerView(recyclerView)

        userInputPhotoFlow.setResultCallback { filePath, contentUri ->
            actions.accept(GoalScreenAction.PhotoTaken(filePath, contentUri))
        }

        userInputPhotoFlow.setUriCallback { imageUri ->
            actions.accept(GoalScreenAction.ImagePicked(imageUri))
        }

        // 32 dp is converted to pixels with the view's display metrics for the journal decoration.
        recyclerView.addItemDecoration(JournalItemDecoration(view.context, 32f.dpToPixels(view.displayMetrics2)))
        recyclerView.addItemDecoration(SectionDividerDecoration(view.context, 0, 0))

        // An initial model is rendered before loading, so a screen built by newInstanceForGoal
        // shows content at once; one from newInstance starts empty.
        val initialModel = args.getParcelable<GoalViewState>("extras_key_initial_model")
        initialModel?.let { showTaskDialog(it) }
        presenter.setController(this)
        // Force-unwrapped: both factory methods always put the goal and owner ids.
        presenter.setGoalId(args.getString("extras_key_goal")!!)
        presenter.setOwnerId(args.getString("extras_key_owner")!!)
        // Loading starts only after the presenter has the controller and both ids.
        presenter.loadGoal()

        return view
    }

    private fun onDeleteConfirmed(dialog: DialogInterface, which: Int) {
        // Confirming sends CreateJourney.
        actions.accept(GoalScreenAction.CreateJourney())
    }

    /**
     * Cancelling sends no action; the button closes the dialog.
     */
    private fun onDeleteCancelled(dialog: DialogInterface, which: Int) {
        // Do nothing
    }

    companion object Factory {
        /**
         * List spacing in dp, converted to pixels where the insets are set.
         */
        private const val LIST_SPACING = 8

        /**
         * Puts the ids and an initial state built from the goal, so the first frame can be drawn
         * before loading.
         */
        fun newInstanceForGoal(goal: Goal) : GoalDetailsController {
            val bundle = Bundle()
            bundle.putString("extras_key_goal", goal.id)
            bundle.putString("extras_key_owner", goal.ownerId)
            bundle.putParcelable("extras_key_initial_model", GoalViewState.fromGoal(goal, null))
            return GoalDetailsController(bundle)
        }

        /**
         * Puts only the ids, so the screen shows nothing in its list until the presenter renders.
         */
        fun newInstance(ownerId: String, goalId: String) : GoalDetailsController {
            val bundle = Bundle().apply {
                putString("extras_key_goal", goalId)
                putString("extras_key_owner", ownerId)
            }
            return GoalDetailsController(bundle)
        }
    }
}
