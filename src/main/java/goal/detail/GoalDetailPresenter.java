/*
 * Runs a goal detail screen by building a Store whose first state comes from the cached goal list,
 * sending each new non-null view model from that store to the attached GoalScreenRouter, and
 * turning the router's events into actions that are dispatched back into the same store. loadGoal
 * must run after setGoalId, setOwnerId and attaching the controller, and it puts both of its
 * subscriptions into one CompositeSubscription that disposeSubscriptions clears. handleEvent picks
 * one handler per event type. A handler either calls a use case and returns the resulting stream
 * of actions, or calls the router directly and returns an empty stream. Many handlers read the
 * latest goal from the store's current state and do nothing while no goal is loaded.
 */
package goal.detail;

import android.content.SharedPreferences;
import android.net.Uri;

import app.user2.UserInfo;
import app.analytics.events.ViewPageAction;
import app.events.EventListener;
import app.goal.complete.SaveGoalUseCase;
import app.goal.complete.GetGoalStreamUseCase;
import app.goal.complete.GoalCollectionAdapter;
import app.goal.complete.CompleteGoalUseCase;
import app.goal.complete.CompleteGoalUseCase2;
import app.goal.complete.UpdateGoalDescriptionUseCase;
import app.goal.complete.UpdateGoalTaskOrderUseCase;
import app.goal.complete.UpdateGoalTitleUseCase;
import app.goal.image.GoalImageUploader;
import app.goal3.GoalLookup;
import app.journey2.GoalMapper;
import app.goal.tasks.AddGoalTaskAction;
import app.goal.tasks.DeleteGoalAction;
import app.goal.tasks.GoalCheckInStream;
import app.goal.tasks.GoalJournalEntryAction;
import app.goal.tasks.ShowGoalNotesToggle;
import app.goals3.GoalJournalEntryUseCase;
import app.goals3.GoalStreamProvider;
import app.journey.reducer.LoadJourneyAction;
import app.journey.reducer.ClearCompletionAction;
import app.journey.reducer.ClearErrorAction;
import callback.ResultCallback;
import app.middleware.Action;
import app.middleware.Store;
import app.middleware.StoreObservables;
import app.mvp.MvpView;
import app.mvp.ControllerHolder;
import app.observable.ObservableExtensions;
import app.navigation.Screen;
import app.goal4.GoalTaskCompleter;
import app.goal4.TaskCompletionHandler;
import app.goal4.TaskCompletionTracker;
import app.tooltip.TooltipPreferences;
import app.user.MonitorCurrentUserTask;
import app.util.PreferencesKt;
import dialogs.GoalScreenRouter;
import dialogs.GoalScreenRouter.GoalScreenAction;
import goal.GoalTask;
import app.goals2.GoalJournalEntry;
import goal.Goal;
import goal.screen.GoalScreenState;
import goal.screen.GoalScreenTaskModel;
import goal.screen.GoalViewState;
import hu.akarnokd.rxjava.interop.RxJavaInterop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The store field is assigned only in loadGoal, and every event handler below reads this.store, so
 * none of them may run before loadGoal.
 */
public final class GoalDetailPresenter extends ControllerHolder {

    /**
     * Used only by logScreenView.
     */
    private final EventListener eventLogger;

    /**
     * Gets the seen flags written in onTooltipEvent, and is also handed to AddGoalTaskAction and
     * LoadJourneyAction.
     */
    private final TooltipPreferences tooltipRepository;
    /**
     * Receives the error from any handler stream that fails in loadGoal, before that stream is
     * replaced by an empty one.
     */
    private final ResultCallback crashLogger;
    /**
     * Used only when observeGoalState builds a LoadJourneyAction.
     */
    private final GoalMapper goalScreenModelMapper;
    /**
     * Read through getGoalId by loadGoal and observeGoalState, so it must be set before either
     * runs.
     */
    public String goalId;
    private Store store;
    /**
     * Holds the view-state and action subscriptions made in loadGoal. disposeSubscriptions clears
     * it without unsubscribing it, so it can take new subscriptions later.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Read through getOwnerId by loadGoal and observeGoalState, so it must be set before either
     * runs.
     */
    public String ownerId;

    /**
     * Read for the "show_goal_notes" flag in observeGoalState and handed to ShowGoalNotesToggle.
     */
    private final SharedPreferences sharedPreferences;
    private final MonitorCurrentUserTask monitorCurrentUserTask;
    /**
     * Only its latest cached value is read, once, in loadGoal. This class never subscribes to it.
     */
    private final GoalCollectionAdapter goalsMonitor;
    private final GoalImageUploader postGoalImageUseCase;

    /**
     * Sends one GOAL_DETAILS page view per call, so calling it twice logs two views.
     */
    public final void logScreenView() {
        eventLogger.onEvent(new ViewPageAction(Screen.GOAL_DETAILS));
    }

    private final GetGoalStreamUseCase monitorGoalUseCase;
    private final GoalJournalEntryUseCase deleteGoalJournalEntryUseCase;
    private final UpdateGoalTaskOrderUseCase reorderGoalTasksUseCase;
    private final UpdateGoalTitleUseCase renameGoalUseCase;
    private final UpdateGoalDescriptionUseCase changeGoalDescriptionUseCase;
    private final TaskCompletionHandler checkInGoalTaskUseCase;
    private final TaskCompletionTracker markGoalTaskAsActiveUseCase;
    private final CompleteGoalUseCase2 markGoalAsCompletedUseCase;
    /**
     * Despite its name, markGoalActive calls completeGoal on this CompleteGoalUseCase when an
     * image pick is cancelled.
     */
    private final CompleteGoalUseCase markGoalAsActiveUseCase;
    private final SaveGoalUseCase deleteGoalUseCase;

    /**
     * Supplies the journal entry stream that observeGoalState combines with the goal stream.
     */
    private final GoalStreamProvider monitorGoalJournalEntriesUseCase;

    /**
     * Used only through AddGoalTaskAction in addTask.
     */
    private final GoalTaskCompleter addGoalTaskUseCase;

    /**
     * Stores the twenty collaborators and does nothing else. The store and the event wiring are
     * built later, in loadGoal.
     */
    public GoalDetailPresenter(SharedPreferences sharedPreferences, MonitorCurrentUserTask monitorCurrentUserTask, GoalCollectionAdapter goalsMonitor, GoalMapper goalScreenModelMapper, GoalImageUploader postGoalImageUseCase, GetGoalStreamUseCase monitorGoalUseCase, GoalJournalEntryUseCase deleteGoalJournalEntryUseCase, UpdateGoalTaskOrderUseCase reorderGoalTasksUseCase, UpdateGoalTitleUseCase renameGoalUseCase, UpdateGoalDescriptionUseCase changeGoalDescriptionUseCase, TaskCompletionHandler checkInGoalTaskUseCase, TaskCompletionTracker markGoalTaskAsActiveUseCase, CompleteGoalUseCase2 markGoalAsCompletedUseCase, CompleteGoalUseCase markGoalAsActiveUseCase, SaveGoalUseCase deleteGoalUseCase, GoalStreamProvider monitorGoalJournalEntriesUseCase, GoalTaskCompleter addGoalTaskUseCase, TooltipPreferences tooltipRepository, ResultCallback crashLogger, EventListener eventLogger) {
        nz.p_2.g(sharedPreferences, "sharedPreferences");
        nz.p_2.g(monitorCurrentUserTask, "monitorCurrentUserTask");
        nz.p_2.g(goalsMonitor, "goalsMonitor");
        nz.p_2.g(goalScreenModelMapper, "goalScreenModelMapper");
        nz.p_2.g(postGoalImageUseCase, "postGoalImageUseCase");
        nz.p_2.g(monitorGoalUseCase, "monitorGoalUseCase");
        nz.p_2.g(deleteGoalJournalEntryUseCase, "deleteGoalJournalEntryUseCase");
        nz.p_2.g(reorderGoalTasksUseCase, "reorderGoalTasksUseCase");
        nz.p_2.g(renameGoalUseCase, "renameGoalUseCase");
        nz.p_2.g(changeGoalDescriptionUseCase, "changeGoalDescriptionUseCase");
        nz.p_2.g(checkInGoalTaskUseCase, "checkInGoalTaskUseCase");
        nz.p_2.g(markGoalTaskAsActiveUseCase, "markGoalTaskAsActiveUseCase");
        nz.p_2.g(markGoalAsCompletedUseCase, "markGoalAsCompletedUseCase");
        nz.p_2.g(markGoalAsActiveUseCase, "markGoalAsActiveUseCase");
        nz.p_2.g(deleteGoalUseCase, "deleteGoalUseCase");
        nz.p_2.g(monitorGoalJournalEntriesUseCase, "monitorGoalJournalEntriesUseCase");
        nz.p_2.g(addGoalTaskUseCase, "addGoalTaskUseCase");
        nz.p_2.g(tooltipRepository, "tooltipRepository");
        nz.p_2.g(crashLogger, "crashLogger");
        nz.p_2.g(eventLogger, "eventLogger");
        this.sharedPreferences = sharedPreferences;
        this.monitorCurrentUserTask = monitorCurrentUserTask;
        this.goalsMonitor = goalsMonitor;
        this.goalScreenModelMapper = goalScreenModelMapper;
        this.postGoalImageUseCase = postGoalImageUseCase;
        this.monitorGoalUseCase = monitorGoalUseCase;
        this.deleteGoalJournalEntryUseCase = deleteGoalJournalEntryUseCase;
        this.reorderGoalTasksUseCase = reorderGoalTasksUseCase;
        this.renameGoalUseCase = renameGoalUseCase;
        this.changeGoalDescriptionUseCase = changeGoalDescriptionUseCase;
        this.checkInGoalTaskUseCase = checkInGoalTaskUseCase;
        this.markGoalTaskAsActiveUseCase = markGoalTaskAsActiveUseCase;
        this.markGoalAsCompletedUseCase = markGoalAsCompletedUseCase;
        this.markGoalAsActiveUseCase = markGoalAsActiveUseCase;
        this.deleteGoalUseCase = deleteGoalUseCase;
        this.monitorGoalJournalEntriesUseCase = monitorGoalJournalEntriesUseCase;
        this.addGoalTaskUseCase = addGoalTaskUseCase;
        this.tooltipRepository = tooltipRepository;
        this.crashLogger = crashLogger;
        this.eventLogger = eventLogger;
    }

    /**
     * The id is read here on each call, so loadGoal and observeGoalState see whatever setOwnerId
     * stored last.
     */
    public final String getOwnerId() {
        String string = this.ownerId;
        if (string != null) {
            return string;
        }
        nz.p_2.y("ownerId");
        return null;
    }

    public final String getGoalId() {
        String string = this.goalId;
        if (string != null) {
            return string;
        }
        nz.p_2.y("goalId");
        return null;
    }

    /**
     * Changing the id after loadGoal does not touch the running store, whose state keeps the id it
     * was created with. observeGoalState reads the field again on each ReloadGoal.
     */
    public final void setOwnerId(String str) {
        nz.p_2.g(str, "<set-?>");
        this.ownerId = str;
    }

    public final void setGoalId(String str) {
        nz.p_2.g(str, "<set-?>");
        this.goalId = str;
    }

    /**
     * Builds the store and starts two subscriptions, one from store to view and one from view
     * events to the store. Calling it again without disposeSubscriptions adds a second pair and
     * replaces this.store.
     */
    public final void loadGoal() {
        // The value is cast to a list. If no list has been emitted yet the goal stays null, and
        // the screen starts without a model from this cache.
        List goals = (List) this.goalsMonitor.getLatestValue();
        Goal goal;
        if (goals != null) {
            goal = GoalLookup.findGoalById(goals, getGoalId());
        } else {
            goal = null;
        }
        // The store is created before the action subscription below, because that subscriber
        // dispatches into this.store.
        Store store = new Store(GoalScreenState.Companion.create(getGoalId(), getOwnerId(), goal));
        this.store = store;
        // States with no model are dropped, and distinctUntilChanged suppresses a model equal to
        // the previous one, so the router is not redrawn for unchanged states. observeOn moves
        // delivery to the Android main thread.
        rx.Observable viewStates = StoreObservables.observe(store).filter(state -> ((GoalScreenState) state).getModel() != null).map(state -> {
            GoalViewState viewState = ((GoalScreenState) state).getModel();
            nz.p_2.d(viewState);
            return viewState;
        }).distinctUntilChanged().observeOn(AndroidSchedulers.mainThread());
        // If the controller has been detached when a view state arrives, that state is dropped
        // rather than queued.
        this.subscriptions.add(viewStates.subscribe(viewState -> {
            MvpView controller = getController();
            if (controller != null) {
                nz.p_2.d(viewState);
                ((GoalScreenRouter) controller).showTaskDialog((GoalViewState) viewState);
            }
        }));

        // The controller is read here with no null branch, so a controller must already be
        // attached when loadGoal runs.
        MvpView controller = getController();
        nz.p_2.d(controller);
        // Check-in taps are throttled before anything else, so a burst of check-ins reaches
        // handleEvent only once per second.
        rx.Observable events = limitCheckInRate(((GoalScreenRouter) controller).getEvents()).observeOn(AndroidSchedulers.mainThread());
        // Each event maps to a handler stream whose items are merged into one action stream.
        // Long-lived streams, such as the one from ReloadGoal, stay merged in until the
        // subscriptions are cleared.
        rx.Observable actions = events.flatMap(event -> {
            nz.p_2.d(event);
            return handleEvent((GoalScreenAction) event).doOnError(error -> {
                nz.p_2.d(error);
                this.crashLogger.onError((Throwable) error);
            }).onErrorResumeNext(error -> rx.Observable.empty());
        });
        nz.p_2.f(actions, "flatMap(...)");
        // Every item from any handler is cast to Action and dispatched, so handler streams may
        // emit only Action objects.
        this.subscriptions.add(actions.subscribe(action -> {
            Store currentStore = this.store;
            if (currentStore == null) {
                nz.p_2.y("store");
                currentStore = null;
            }
            currentStore.dispatch((Action) action);
        }));
        // When the cached list already had the goal, the router gets an immediate view built from
        // it with a null second argument, before the store produces a model of its own.
        if (goal != null) {
            MvpView controller2 = getController();
            if (controller2 != null) {
                ((GoalScreenRouter) controller2).showTaskDialog(GoalViewState.Companion.fromGoal(goal, null));
            }
        }
    }

    /**
     * Runs for ChangeGoalDescription, using the owner and id of the goal in the store. With no
     * loaded goal, no update is sent.
     */
    private final rx.Observable changeDescription(GoalScreenAction.ChangeGoalDescription changeGoalDescription) {
        Store store = this.store;
        if (store == null) {
            nz.p_2.y("store");
            store = null;
        }
        Goal latestGoal = ((GoalScreenState) store.getState()).getLatestGoal();
        if (latestGoal == null) {
            rx.Observable t = rx.Observable.empty();
            nz.p_2.f(t, "empty(...)");
            return t;
        }
        // Whatever the update Single emits becomes one item of the action stream and is dispatched
        // to the store.
        return this.changeGoalDescriptionUseCase.updateDescription(latestGoal.getOwnerId(), latestGoal.getId(), changeGoalDescription.getDescription()).toObservable();
    }

    /**
     * Runs for DismissSheet. It only asks the router to close and emits nothing, so the store is
     * left unchanged.
     */
    private final rx.Observable closeScreen() {
        MvpView controller = getController();
        if (controller != null) {
            ((GoalScreenRouter) controller).closeScreen();
        }
        rx.Observable t = rx.Observable.empty();
        nz.p_2.f(t, "empty(...)");
        return t;
    }

    /**
     * Runs for ChangeTaskOrder and sends the new order of task ids for the loaded goal. With no
     * goal, nothing is sent.
     */
    private final rx.Observable reorderTasks(GoalScreenAction.ChangeTaskOrder changeTaskOrder) {
        Store store = this.store;
        if (store == null) {
            nz.p_2.y("store");
            store = null;
        }
        Goal latestGoal = ((GoalScreenState) store.getState()).getLatestGoal();
        if (latestGoal == null) {
            rx.Observable t = rx.Observable.empty();
            nz.p_2.f(t, "empty(...)");
            return t;
        }
        return this.reorderGoalTasksUseCase.updateTaskOrder(latestGoal.getOwnerId(), latestGoal.getId(), (java.util.List<String>) changeTaskOrder.getOrder()).toObservable();
    }

    /**
     * Hands the tapped task and a snapshot of the current state to GoalCheckInStream. Its actions
     * are dispatched as they arrive, and completion triggers two router updates.
     */
    private final rx.Observable checkIn(GoalScreenAction.CheckInTask checkInTask) {
        GoalScreenTaskModel task = checkInTask.getTask();
        Store store = this.store;
        if (store == null) {
            nz.p_2.y("store");
            store = null;
        }
        Object state = store.getState();
        nz.p_2.f(state, "getState(...)");
        // The two completion callbacks run in the order they are chained, loading indicator first
        // and then the all-tasks check, both on the main thread after observeOn.
        rx.Observable q = new GoalCheckInStream(task, (GoalScreenState) state, this.checkInGoalTaskUseCase).observeCheckIn().observeOn(AndroidSchedulers.mainThread()).doOnCompleted(() -> onCheckInCompleted(this)).doOnCompleted(() -> onCheckInTasksCompleted(this));
        nz.p_2.f(q, "doOnCompleted(...)");
        return q;
    }

    /**
     * Shows the loading indicator only after the check-in stream completes, not when it starts. A
     * failed check-in never reaches this.
     */
    private static final void onCheckInCompleted(GoalDetailPresenter goalDetailPresenter) {
        nz.p_2.g(goalDetailPresenter, "this$0");
        MvpView controller = goalDetailPresenter.getController();
        if (controller != null) {
            ((GoalScreenRouter) controller).showLoading();
        }
    }

    /**
     * Reads the store's state at completion time, not the snapshot given to GoalCheckInStream, so
     * actions dispatched during the check-in count toward the all-tasks test.
     */
    private static final void onCheckInTasksCompleted(GoalDetailPresenter goalDetailPresenter) {
        nz.p_2.g(goalDetailPresenter, "this$0");
        Store store = goalDetailPresenter.store;
        if (store == null) {
            nz.p_2.y("store");
            store = null;
        }
        if (((GoalScreenState) store.getState()).areAllTasksCompleted()) {
            MvpView controller = goalDetailPresenter.getController();
            if (controller != null) {
                ((GoalScreenRouter) controller).showAllTasksCompleted();
            }
        }
    }

    /**
     * Runs for CreateTask. The owner id passed in is taken from the loaded goal, not from the
     * ownerId field.
     */
    private final rx.Observable addTask(GoalScreenAction.CreateTask createTask) {
        Store store = this.store;
        if (store == null) {
            nz.p_2.y("store");
            store = null;
        }
        Goal latestGoal = ((GoalScreenState) store.getState()).getLatestGoal();
        if (latestGoal == null) {
            rx.Observable t = rx.Observable.empty();
            nz.p_2.f(t, "empty(...)");
            return t;
        }
        return new AddGoalTaskAction(latestGoal.getOwnerId(), latestGoal, createTask.getTitle(), this.addGoalTaskUseCase, this.tooltipRepository).execute();
    }

    /**
     * Runs for the CreateJourney event. On completion it navigates back to the main screen with
     * the goal as it was before deletion.
     */
    private final rx.Observable deleteGoal() {
        Store store = this.store;
        if (store == null) {
            nz.p_2.y("store");
            store = null;
        }
        Goal latestGoal = ((GoalScreenState) store.getState()).getLatestGoal();
        if (latestGoal == null) {
            rx.Observable t = rx.Observable.empty();
            nz.p_2.f(t, "empty(...)");
            return t;
        }
        // latestGoal is captured by the lambda, so showBackToMain gets this snapshot even if the
        // store later drops the goal.
        rx.Observable q = new DeleteGoalAction(latestGoal, this.deleteGoalUseCase).execute().observeOn(AndroidSchedulers.mainThread()).doOnCompleted(() -> onGoalDeleted(this, latestGoal));
        nz.p_2.f(q, "doOnCompleted(...)");
        return q;
    }

    private static final void onGoalDeleted(GoalDetailPresenter goalDetailPresenter, Goal goal) {
        nz.p_2.g(goalDetailPresenter, "this$0");
        nz.p_2.g(goal, "$goal");
        MvpView controller = goalDetailPresenter.getController();
        if (controller != null) {
            ((GoalScreenRouter) controller).showBackToMain(goal);
        }
    }

    /**
     * Runs for the ScrollToTop event and targets only the most recently created journal entry.
     * With none, nothing is deleted.
     */
    private final rx.Observable deleteJournalEntry() {
        Store store = this.store;
        Store store2 = null;
        if (store == null) {
            nz.p_2.y("store");
            store = null;
        }
        GoalJournalEntry latestJourneyEntryCreated = ((GoalScreenState) store.getState()).getLatestJourneyEntryCreated();
        if (latestJourneyEntryCreated != null) {
            String id = latestJourneyEntryCreated.getId();
            Store store3 = this.store;
            if (store3 == null) {
                nz.p_2.y("store");
            } else {
                store2 = store3;
            }
            Object state = store2.getState();
            nz.p_2.f(state, "getState(...)");
            // The whole state and the task-activation use case are passed along with the entry id,
            // so GoalJournalEntryAction can update related task state as well.
            return new GoalJournalEntryAction(id, (GoalScreenState) state, this.deleteGoalJournalEntryUseCase, this.markGoalTaskAsActiveUseCase).execute();
        }
        rx.Observable t = rx.Observable.empty();
        nz.p_2.f(t, "empty(...)");
        return t;
    }

    /**
     * Runs for UndoDelete. The editor opens only when both a goal and a most recently created
     * journal entry are present, otherwise nothing happens.
     */
    private final rx.Observable openNoteEditor() {
        Store store = this.store;
        Store store2 = null;
        if (store == null) {
            nz.p_2.y("store");
            store = null;
        }
        Goal latestGoal = ((GoalScreenState) store.getState()).getLatestGoal();
        Store store3 = this.store;
        if (store3 == null) {
            nz.p_2.y("store");
        } else {
            store2 = store3;
        }
        GoalJournalEntry latestJourneyEntryCreated = ((GoalScreenState) store2.getState()).getLatestJourneyEntryCreated();
        if (latestGoal != null && latestJourneyEntryCreated != null) {
            MvpView controller = getController();
            if (controller != null) {
                ((GoalScreenRouter) controller).showGoalEditor(latestGoal, latestJourneyEntryCreated);
            }
        }
        rx.Observable t = rx.Observable.empty();
        nz.p_2.f(t, "empty(...)");
        return t;
    }

    /**
     * Runs for TapJourneyEntry and looks up the tapped entry by id in the store's latest entries,
     * so the editor gets the stored entry rather than the one carried by the event.
     */
    private final rx.Observable openTask(GoalScreenAction.TapJourneyEntry tapJourneyEntry) {
        Store store = this.store;
        if (store == null) {
            nz.p_2.y("store");
            store = null;
        }
        Goal latestGoal = ((GoalScreenState) store.getState()).getLatestGoal();
        Store store2 = this.store;
        if (store2 == null) {
            nz.p_2.y("store");
            store2 = null;
        }
        List<GoalJournalEntry> latestJourneyEntries = (List) ((GoalScreenState) store2.getState()).getLatestJourneyEntries();
        if (latestJourneyEntries != null) {
            GoalJournalEntry goalJournalEntry = null;
            // Linear search that stops at the first id match. For entries with ids e1, e2, e3 and
            // a tap on e2, the loop exits on its second pass. An id not in the list leaves the
            // editor closed.
            for (GoalJournalEntry goalJournalEntry2 : latestJourneyEntries) {
                if (nz.p_2.b(goalJournalEntry2.getId(), tapJourneyEntry.getEntry().getId())) {
                    goalJournalEntry = goalJournalEntry2;
                    break;
                }
            }
            GoalJournalEntry goalJournalEntry3 = goalJournalEntry;
            if (latestGoal != null && goalJournalEntry3 != null) {
                MvpView controller = getController();
                if (controller != null) {
                    ((GoalScreenRouter) controller).showGoalEditor(latestGoal, goalJournalEntry3);
                }
            }
        }
        rx.Observable t = rx.Observable.empty();
        nz.p_2.f(t, "empty(...)");
        return t;
    }

    /**
     * Runs for ShowJourneyList and opens the create-journey-entry screen for the loaded goal, with
     * null as the second argument.
     */
    private final rx.Observable showGoalDetails() {
        Store store = this.store;
        if (store == null) {
            nz.p_2.y("store");
            store = null;
        }
        Goal latestGoal = ((GoalScreenState) store.getState()).getLatestGoal();
        if (latestGoal != null) {
            MvpView controller = getController();
            if (controller != null) {
                ((GoalScreenRouter) controller).showCreateJourneyEntryScreen(latestGoal, null);
            }
        }
        rx.Observable t = rx.Observable.empty();
        nz.p_2.f(t, "empty(...)");
        return t;
    }

    /**
     * Shows the goal's title through the router's rename dialog; with no loaded goal nothing is shown.
     */
    private final rx.Observable showGoalStatus() {
        MvpView controller;
        Store store = this.store;
        if (store == null) {
            nz.p_2.y("store");
            store = null;
        }
        Goal latestGoal = ((GoalScreenState) store.getState()).getLatestGoal();
        // Runs for ShowTaskList and passes the goal's title to the router's showError method.
        if (latestGoal != null && (controller = getController()) != null) {
            ((GoalScreenRouter) controller).showError(latestGoal.getTitle());
        }
        rx.Observable t = rx.Observable.empty();
        nz.p_2.f(t, "empty(...)");
        return t;
    }

    /**
     * Runs for TapTask. Nothing is shown unless the goal, the task inside it and the entry list
     * are all present.
     */
    private final rx.Observable showTaskDetails(GoalScreenAction.TapTask tapTask) {
        Store store = this.store;
        if (store == null) {
            nz.p_2.y("store");
            store = null;
        }
        Goal latestGoal = ((GoalScreenState) store.getState()).getLatestGoal();
        // The task is looked up by id in the stored goal, so a task removed since the tap leaves
        // findTaskById null and nothing opens.
        GoalTask findTaskById = latestGoal != null ? latestGoal.findTask(tapTask.getTask().getId()) : null;
        Store store2 = this.store;
        if (store2 == null) {
            nz.p_2.y("store");
            store2 = null;
        }
        List<GoalJournalEntry> latestJourneyEntries = (List) ((GoalScreenState) store2.getState()).getLatestJourneyEntries();
        if (latestGoal != null && findTaskById != null && latestJourneyEntries != null) {
            MvpView controller = getController();
            if (controller != null) {
                List<GoalJournalEntry> list = latestJourneyEntries;
                ArrayList arrayList = new ArrayList();
                // Keeps only the entries whose task id equals the tapped task's id. For entries
                // tagged a, b, a and task a, the router gets the first and third entries in their
                // original order.
                for (Object obj : list) {
                    if (nz.p_2.b(((GoalJournalEntry) obj).getTaskId(), findTaskById.getId())) {
                        arrayList.add(obj);
                    }
                }
                ((GoalScreenRouter) controller).showTasks(latestGoal, findTaskById, arrayList);
            }
        }
        rx.Observable t = rx.Observable.empty();
        nz.p_2.f(t, "empty(...)");
        return t;
    }

    /**
     * Runs for CreateJourneyEntry and shows the goal's description in a toast.
     */
    private final rx.Observable showDescription() {
        MvpView controller;
        Store store = this.store;
        if (store == null) {
            nz.p_2.y("store");
            store = null;
        }
        Goal latestGoal = ((GoalScreenState) store.getState()).getLatestGoal();
        if (latestGoal != null && (controller = getController()) != null) {
            String description = latestGoal.getDescription();
            // A missing description becomes an empty string, so the router always receives a
            // non-null text.
            if (description == null) {
                description = "";
            }
            ((GoalScreenRouter) controller).showToast(description);
        }
        rx.Observable t = rx.Observable.empty();
        nz.p_2.f(t, "empty(...)");
        return t;
    }

    /**
     * Runs for RequestPhoto and decides between photo options and the not-allowed message. It
     * emits no actions on either path.
     */
    private final rx.Observable monitorGoal() {
        // Waits for the first non-null current user and then stops listening. If the monitor
        // completes without one, the Single fails and loadGoal logs the error.
        rx.Single currentUser = ObservableExtensions.filterNonNull(this.monitorCurrentUserTask.monitor()).take(1).toSingle();
        rx.Single currentUserId = currentUser.map(user -> ((UserInfo) user).getUserId());
        // Only the goal's owner or creator may go on; anyone else is told they are not allowed
        rx.Observable m = currentUserId.flatMapObservable(userId -> {
            Store currentStore = this.store;
            Store currentStore2 = null;
            if (currentStore == null) {
                nz.p_2.y("store");
                currentStore = null;
            }
            Goal latestGoal = ((GoalScreenState) currentStore.getState()).getLatestGoal();
            // This path has no empty-goal branch, so it relies on the store already holding a goal
            // when the user arrives.
            nz.p_2.d(latestGoal);
            // The user passes when matching the goal's ownerId or, failing that, its assignedTo.
            // With user u1, owner u2 and assignee u1, the photo options are shown.
            if (!nz.p_2.b(userId, latestGoal.getOwnerId())) {
                Store currentStore3 = this.store;
                if (currentStore3 == null) {
                    nz.p_2.y("store");
                } else {
                    currentStore2 = currentStore3;
                }
                Goal latestGoal2 = ((GoalScreenState) currentStore2.getState()).getLatestGoal();
                nz.p_2.d(latestGoal2);
                if (!nz.p_2.b(userId, latestGoal2.getAssignedTo())) {
                    MvpView controller = getController();
                    if (controller != null) {
                        ((GoalScreenRouter) controller).showPhotoNotAllowed();
                    }
                    return rx.Observable.empty();
                }
            }
            MvpView controller = getController();
            if (controller != null) {
                ((GoalScreenRouter) controller).showPhotoOptions();
            }
            return rx.Observable.empty();
        });
        nz.p_2.f(m, "flatMapObservable(...)");
        return m;
    }

    /**
     * Runs for TapBack and returns the stream from ShowGoalNotesToggle over the shared
     * preferences. Its items are dispatched like any other action.
     */
    private final rx.Observable showTooltipIfNeeded() {
        return new ShowGoalNotesToggle(this.sharedPreferences).toggle();
    }

    /**
     * Handles the four tooltip actions. Each one marks its tooltip as seen before emitting a
     * single clearing action.
     */
    private final rx.Observable onTooltipEvent(GoalScreenAction.SimpleAction simpleAction) {
        rx.Observable result;
        // The four cases are singleton instances compared by equality. Any other SimpleAction
        // reaches the final throw.
        if (nz.p_2.b(simpleAction, GoalScreenAction.SimpleAction.GoalTooltipTapped.INSTANCE)) {
            this.tooltipRepository.setGoalAddTaskSeen(true);
            result = rx.Observable.just(new ClearCompletionAction());
        } else if (nz.p_2.b(simpleAction, GoalScreenAction.SimpleAction.GoalTooltipClosed.INSTANCE)) {
            this.tooltipRepository.setGoalAddTaskSeen(true);
            result = rx.Observable.just(new ClearCompletionAction());
        } else if (nz.p_2.b(simpleAction, GoalScreenAction.SimpleAction.TaskTooltipTapped.INSTANCE)) {
            // The task tooltip sets the tap-task flag, while both goal tooltip branches above set
            // the add-task flag.
            this.tooltipRepository.setGoalTapTaskSeen(true);
            Store store = this.store;
            Store store2 = null;
            if (store == null) {
                nz.p_2.y("store");
                store = null;
            }
            Goal latestGoal = ((GoalScreenState) store.getState()).getLatestGoal();
            List tasks;
            GoalTask firstTask;
            if (latestGoal != null && (tasks = latestGoal.getTasks()) != null) {
                firstTask = (GoalTask) az.s_2.p0(tasks);
            } else {
                firstTask = null;
            }
            // Tapping the task tooltip opens the goal's first task with its journal entries
            if (latestGoal != null && firstTask != null) {
                Store store3 = this.store;
                if (store3 == null) {
                    nz.p_2.y("store");
                } else {
                    store2 = store3;
                }
                List latestJourneyEntries = ((GoalScreenState) store2.getState()).getLatestJourneyEntries();
                List taskEntries;
                // Without an entry list, the first task still opens, with the list from the else
                // branch in place of filtered entries.
                if (latestJourneyEntries != null) {
                    taskEntries = new ArrayList();
                    for (Object obj : latestJourneyEntries) {
                        if (nz.p_2.b(((GoalJournalEntry) obj).getTaskId(), firstTask.getId())) {
                            taskEntries.add(obj);
                        }
                    }
                } else {
                    taskEntries = az.s_2.l();
                }
                MvpView controller = getController();
                if (controller != null) {
                    ((GoalScreenRouter) controller).showTasks(latestGoal, firstTask, taskEntries);
                }
            }
            // ClearErrorAction is emitted whether or not a task was shown, for example when the
            // goal has no tasks.
            result = rx.Observable.just(new ClearErrorAction());
        } else {
            if (!nz.p_2.b(simpleAction, GoalScreenAction.SimpleAction.TaskTooltipClosed.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            this.tooltipRepository.setGoalTapTaskSeen(true);
            result = rx.Observable.just(new ClearErrorAction());
        }
        return result;
    }

    // Check-in events are rate-limited; all other events pass through unchanged
    private final rx.Observable limitCheckInRate(rx.Observable events) {
        // throttleFirst passes the first check-in and drops the rest for one second. Taps at 0 ms,
        // 400 ms and 1200 ms let through those at 0 ms and 1200 ms.
        rx.Observable checkIns = events.filter(event -> event instanceof GoalScreenAction.CheckInTask).throttleFirst(1000L, TimeUnit.MILLISECONDS);
        // The incoming stream is subscribed twice, once per filter, and the merge forwards items
        // from each branch as they arrive.
        rx.Observable merged = rx.Observable.merge(checkIns, events.filter(event -> !(event instanceof GoalScreenAction.CheckInTask)));
        nz.p_2.f(merged, "merge(...)");
        return merged;
    }

    /**
     * Runs for ReloadGoal and produces a LoadJourneyAction whenever the notes flag, the goal or
     * its journal entries change.
     */
    private final rx.Observable observeGoalState() {
        // combineLatest emits nothing until all three sources have emitted once, then emits again
        // on each change, pairing it with the latest values of the other two.
        io.reactivex.Flowable goalUpdates = io.reactivex.Observable.combineLatest(PreferencesKt.monitorBoolean(this.sharedPreferences, "show_goal_notes"), this.monitorGoalUseCase.getGoalStream(getOwnerId(), getGoalId()), this.monitorGoalJournalEntriesUseCase.streamForGoal(getOwnerId(), getGoalId()), new io.reactivex.functions.Function3() {
            @Override
            public final Object apply(Object showNotesPreference, Object goal, Object journalEntries) {
                // A preference resource with no data counts as false, so notes stay hidden until
                // the flag is known.
                Boolean showNotes = (Boolean) ((r4.Resource) showNotesPreference).getData();
                return new LoadJourneyAction((Goal) goal, (List) journalEntries, GoalDetailPresenter.this.goalScreenModelMapper, GoalDetailPresenter.this.tooltipRepository, showNotes != null ? showNotes.booleanValue() : false);
            }
        }).toFlowable(io.reactivex.BackpressureStrategy.LATEST);
        nz.p_2.f(goalUpdates, "toFlowable(...)");
        // The RxJava 2 stream is wrapped as an RxJava 1 Observable so it can merge into the action
        // stream built in loadGoal.
        return RxJavaInterop.toV1Observable(goalUpdates);
    }

    /**
     * Uploads the image for the owner and goal held in the store's state. The optional path names
     * a temporary file to remove afterwards.
     */
    private final rx.Completable postGoalImage(final Uri uri, final String str) {
        GoalImageUploader goalImageUploader = this.postGoalImageUseCase;
        Store store = this.store;
        Store store2 = null;
        if (store == null) {
            nz.p_2.y("store");
            store = null;
        }
        // Both ids come from the store's state, not from the ownerId and goalId fields, so they
        // are the values loadGoal started with.
        String ownerId = ((GoalScreenState) store.getState()).getOwnerId();
        Store store3 = this.store;
        if (store3 == null) {
            nz.p_2.y("store");
        } else {
            store2 = store3;
        }
        // doOnTerminate runs on both completion and error, so the temporary file is removed
        // whether or not the upload succeeds.
        rx.Completable o = goalImageUploader.uploadGoalImage(ownerId, ((GoalScreenState) store2.getState()).getGoalId(), uri).doOnTerminate(() -> deleteTempFile(str));
        nz.p_2.f(o, "doOnTerminate(...)");
        return o;
    }

    /**
     * Each bit of the mask marks an argument to default. Mask 2 gives (2 & 2) != 0, so the path
     * becomes null.
     */
    static rx.Completable postGoalImage$default(GoalDetailPresenter goalDetailPresenter, Uri uri, String str, int i, Object obj) {
        if ((i & 2) != 0) {
            str = null;
        }
        return goalDetailPresenter.postGoalImage(uri, str);
    }

    /**
     * A null path is skipped. The boolean returned by delete is ignored, so a file that cannot be
     * removed causes no error.
     */
    private static final void deleteTempFile(String str) {
        if (str != null) {
            new File(str).delete();
        }
    }

    /**
     * Maps each screen event to its handler by type, in the order written. An event of any other
     * type throws NoWhenBranchMatchedException.
     */
    private final rx.Observable handleEvent(GoalScreenAction goalScreenAction) {
        if (goalScreenAction instanceof GoalScreenAction.SimpleAction) {
            rx.Observable tooltipResult = onTooltipEvent((GoalScreenAction.SimpleAction) goalScreenAction);
            nz.p_2.f(tooltipResult, "onTooltipEvent(...)");
            return tooltipResult;
        } else if (goalScreenAction instanceof GoalScreenAction.ImagePickCancelled) {
            // A cancelled image pick calls markGoalActive.
            return markGoalActive();
        } else {
            if (goalScreenAction instanceof GoalScreenAction.ImagePicked) {
                return postGoalImageWithoutCaption((GoalScreenAction.ImagePicked) goalScreenAction);
            }
            if (goalScreenAction instanceof GoalScreenAction.PhotoCancelled) {
                // A cancelled photo calls markGoalCompleted, which navigates away once the
                // completion finishes.
                return markGoalCompleted();
            }
            if (goalScreenAction instanceof GoalScreenAction.PhotoTaken) {
                return postGoalImageWithCaption((GoalScreenAction.PhotoTaken) goalScreenAction);
            }
            if (goalScreenAction instanceof GoalScreenAction.ChangeGoalDescription) {
                return changeDescription((GoalScreenAction.ChangeGoalDescription) goalScreenAction);
            }
            if (goalScreenAction instanceof GoalScreenAction.CheckInTask) {
                return checkIn((GoalScreenAction.CheckInTask) goalScreenAction);
            }
            if (goalScreenAction instanceof GoalScreenAction.ChangeTaskOrder) {
                return reorderTasks((GoalScreenAction.ChangeTaskOrder) goalScreenAction);
            }
            if (goalScreenAction instanceof GoalScreenAction.RenameGoal) {
                return renameGoal((GoalScreenAction.RenameGoal) goalScreenAction);
            }
            if (goalScreenAction instanceof GoalScreenAction.ReloadGoal) {
                // Each ReloadGoal starts another long-lived goal stream inside the flatMap in
                // loadGoal.
                return observeGoalState();
            }
            if (goalScreenAction instanceof GoalScreenAction.CreateTask) {
                return addTask((GoalScreenAction.CreateTask) goalScreenAction);
            }
            if (goalScreenAction instanceof GoalScreenAction.DismissSheet) {
                return closeScreen();
            }
            if (goalScreenAction instanceof GoalScreenAction.CloseScreen) {
                // CloseScreen goes to refreshGoal, which first hides a visible tooltip.
                return refreshGoal();
            }
            if (goalScreenAction instanceof GoalScreenAction.CreateJourney) {
                return deleteGoal();
            }
            if (goalScreenAction instanceof GoalScreenAction.UndoDelete) {
                return openNoteEditor();
            }
            if (goalScreenAction instanceof GoalScreenAction.ScrollToTop) {
                return deleteJournalEntry();
            }
            if (goalScreenAction instanceof GoalScreenAction.ShowTaskList) {
                return showGoalStatus();
            }
            if (goalScreenAction instanceof GoalScreenAction.TapTask) {
                return showTaskDetails((GoalScreenAction.TapTask) goalScreenAction);
            }
            if (goalScreenAction instanceof GoalScreenAction.ShowJourneyList) {
                return showGoalDetails();
            }
            if (goalScreenAction instanceof GoalScreenAction.TapJourneyEntry) {
                return openTask((GoalScreenAction.TapJourneyEntry) goalScreenAction);
            }
            if (goalScreenAction instanceof GoalScreenAction.TapBack) {
                return showTooltipIfNeeded();
            }
            if (goalScreenAction instanceof GoalScreenAction.CreateJourneyEntry) {
                return showDescription();
            }
            if (goalScreenAction instanceof GoalScreenAction.RequestPhoto) {
                return monitorGoal();
            }
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Calls completeGoal on markGoalAsActiveUseCase for the loaded goal and dispatches whatever
     * its result emits. With no goal, nothing is sent.
     */
    private final rx.Observable markGoalActive() {
        Store store = this.store;
        if (store == null) {
            nz.p_2.y("store");
            store = null;
        }
        Goal latestGoal = ((GoalScreenState) store.getState()).getLatestGoal();
        if (latestGoal == null) {
            rx.Observable t = rx.Observable.empty();
            nz.p_2.f(t, "empty(...)");
            return t;
        }
        return this.markGoalAsActiveUseCase.completeGoal(latestGoal.getOwnerId(), latestGoal.getId()).toObservable();
    }

    private final rx.Observable markGoalCompleted() {
        Store store = this.store;
        if (store == null) {
            nz.p_2.y("store");
            store = null;
        }
        Goal latestGoal = ((GoalScreenState) store.getState()).getLatestGoal();
        if (latestGoal == null) {
            rx.Observable t = rx.Observable.empty();
            nz.p_2.f(t, "empty(...)");
            return t;
        }
        // The RxJava 2 Completable is converted to RxJava 1, and as an Observable it emits no
        // items. Only its completion matters, and that triggers navigation on the main thread.
        rx.Observable q = RxJavaInterop.toV1Completable(this.markGoalAsCompletedUseCase.completeGoal(latestGoal.getOwnerId(), latestGoal.getId())).toObservable().observeOn(AndroidSchedulers.mainThread()).doOnCompleted(() -> onGoalCompleted(this, latestGoal));
        nz.p_2.f(q, "doOnCompleted(...)");
        return q;
    }

    /**
     * Shows the main screen with the goal captured before completion, not a state reread from the
     * store.
     */
    private static final void onGoalCompleted(GoalDetailPresenter goalDetailPresenter, Goal goal) {
        nz.p_2.g(goalDetailPresenter, "this$0");
        nz.p_2.g(goal, "$goal");
        MvpView controller = goalDetailPresenter.getController();
        if (controller != null) {
            ((GoalScreenRouter) controller).showBackToMain(goal);
        }
    }

    /**
     * Runs for ImagePicked. No temporary file is named, so nothing is deleted after the upload.
     */
    private final rx.Observable postGoalImageWithoutCaption(GoalScreenAction.ImagePicked imagePicked) {
        rx.Observable observable = postGoalImage$default(this, imagePicked.getImageUri(), null, 2, null).toObservable();
        nz.p_2.f(observable, "toObservable(...)");
        return observable;
    }

    /**
     * Runs for PhotoTaken. The content Uri is uploaded and the file path is deleted once the
     * upload ends.
     */
    private final rx.Observable postGoalImageWithCaption(GoalScreenAction.PhotoTaken photoTaken) {
        rx.Observable observable = postGoalImage(photoTaken.getContentUri(), photoTaken.getFilePath()).toObservable();
        nz.p_2.f(observable, "toObservable(...)");
        return observable;
    }

    /**
     * Runs for RenameGoal and sends the new title for the loaded goal. With no goal, nothing is
     * sent.
     */
    private final rx.Observable renameGoal(GoalScreenAction.RenameGoal renameGoal) {
        Store store = this.store;
        if (store == null) {
            nz.p_2.y("store");
            store = null;
        }
        Goal latestGoal = ((GoalScreenState) store.getState()).getLatestGoal();
        if (latestGoal == null) {
            rx.Observable t = rx.Observable.empty();
            nz.p_2.f(t, "empty(...)");
            return t;
        }
        return this.renameGoalUseCase.updateTitle(latestGoal.getOwnerId(), latestGoal.getId(), renameGoal.getTitle()).toObservable();
    }

    // Hides the goal tooltip while it is showing; otherwise leaves for the main screen
    private final rx.Observable refreshGoal() {
        Store store = this.store;
        Store store2 = null;
        if (store == null) {
            nz.p_2.y("store");
            store = null;
        }
        // While the add-step tooltip shows, the first CloseScreen only clears it through a
        // dispatched action, and a second one leaves the screen.
        if (((GoalScreenState) store.getState()).isAddStepTooltipVisible()) {
            rx.Observable just = rx.Observable.just(new ClearCompletionAction());
            nz.p_2.f(just, "just(...)");
            return just;
        }
        // showBackToMain gets the store's latest goal, which may be null when no goal was ever
        // loaded.
        MvpView controller = getController();
        if (controller != null) {
            Store store3 = this.store;
            if (store3 == null) {
                nz.p_2.y("store");
            } else {
                store2 = store3;
            }
            ((GoalScreenRouter) controller).showBackToMain(((GoalScreenState) store2.getState()).getLatestGoal());
        }
        rx.Observable t = rx.Observable.empty();
        nz.p_2.f(t, "empty(...)");
        return t;
    }

    /**
     * clear() unsubscribes every held subscription but keeps the composite usable, so a later
     * loadGoal can add new ones. The check skips an already unsubscribed composite.
     */
    public final void disposeSubscriptions() {
        if (!this.subscriptions.isUnsubscribed()) {
            this.subscriptions.clear();
        }
    }
}
