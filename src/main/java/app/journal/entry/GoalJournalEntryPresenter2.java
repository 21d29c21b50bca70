/*
 * Drives the goal journal entry screen. observeEntry waits for both the entry and its goal,
 * snapshots them once into InitialData, and hands the shared event stream, an actions function and
 * an action handler to createViewStateStream. The handler calls back through the static access
 * methods into updateEntry or deleteEntry. Each of those runs a use case as a Completable and
 * dismisses the navigator only after it completes. All collaborators are injected and checked
 * non-null at construction.
 */
package app.journal.entry;

import goal.Goal;
import app.goal.complete.GetGoalStreamUseCase;

import app.goals2.GoalJournalEntry;

import app.goals3.GoalEntryLinkUseCase;
import app.goals3.GoalJournalEntryUseCase;
import app.goals3.SaveGoalJournalEntryWithImageUseCase;

import app.planning.PlanItemType;

import app.ui.extensions.RxExtensionsKt;

import journal3.FlowNavigator;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GoalJournalEntryPresenter2 {
    private final GetGoalStreamUseCase monitorGoalUseCase;
    private final GoalEntryLinkUseCase monitorGoalJournalEntryUseCase;
    private final GoalJournalEntryUseCase deleteGoalJournalEntryUseCase;
    private final SaveGoalJournalEntryWithImageUseCase updateGoalJournalEntryUseCase;
    private final FlowNavigator navigator;
    /**
     * Screen events, shared by every view-state stream this presenter builds and passed on
     * unchanged.
     */
    private final io.reactivex.Observable events;

    public GoalJournalEntryPresenter2(
            io.reactivex.Observable events,
            GetGoalStreamUseCase monitorGoalUseCase,
            GoalEntryLinkUseCase monitorGoalJournalEntryUseCase,
            GoalJournalEntryUseCase deleteGoalJournalEntryUseCase,
            SaveGoalJournalEntryWithImageUseCase updateGoalJournalEntryUseCase,
            FlowNavigator navigator
    ) {
        Intrinsics.checkNotNullParameter(events, "events");
        Intrinsics.checkNotNullParameter(monitorGoalUseCase, "monitorGoalUseCase");
        Intrinsics.checkNotNullParameter(monitorGoalJournalEntryUseCase, "monitorGoalJournalEntryUseCase");
        Intrinsics.checkNotNullParameter(deleteGoalJournalEntryUseCase, "deleteGoalJournalEntryUseCase");
        Intrinsics.checkNotNullParameter(updateGoalJournalEntryUseCase, "updateGoalJournalEntryUseCase");
        Intrinsics.checkNotNullParameter(navigator, "navigator");

        this.events = events;
        this.monitorGoalUseCase = monitorGoalUseCase;
        this.monitorGoalJournalEntryUseCase = monitorGoalJournalEntryUseCase;
        this.deleteGoalJournalEntryUseCase = deleteGoalJournalEntryUseCase;
        this.updateGoalJournalEntryUseCase = updateGoalJournalEntryUseCase;
        this.navigator = navigator;
    }

    // Entry points for the action handler, which cannot reach the private methods.
    public static final io.reactivex.Completable accessDeleteEntry(GoalJournalEntryPresenter2 presenter, String ownerId, String goalId, String entryId) {
        return presenter.deleteEntry(ownerId, goalId, entryId);
    }

    public static final io.reactivex.Completable accessUpdateEntry(GoalJournalEntryPresenter2 presenter, String ownerId, GoalJournalEntry entry, JournalEntryScreenInputData data) {
        return presenter.updateEntry(ownerId, entry, data);
    }

    public final io.reactivex.Observable observeEntry(final String ownerId, final String goalId, final String entryId) {
        Intrinsics.checkNotNullParameter(ownerId, "ownerId");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(entryId, "entryId");

        // combineLatest emits nothing until both sources have emitted at least once. take(1) keeps
        // only the first pair and then disposes both sources, so later changes to the entry or the
        // goal title do not rebuild the screen.
        io.reactivex.Observable stream = io.reactivex.Observable.combineLatest(
            monitorGoalJournalEntryUseCase.linkEntryToGoal(goalId, entryId),
            monitorGoalUseCase.getGoalStream(ownerId, goalId),
            (entry, goal) -> newEntryGoalPair((GoalJournalEntry) entry, (Goal) goal)
        ).take(1L);

        final class EntryGoalMapper extends Lambda implements Function1 {
            EntryGoalMapper() {
                super(1);
            }

            public final io.reactivex.ObservableSource map(Pair pair) {
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                GoalJournalEntry entry = (GoalJournalEntry) pair.component1();
                Goal goal = (Goal) pair.component2();
                // Argument order is logged time, notes, image source. The actions function
                // compares later input against this snapshot.
                InitialData initialData = new InitialData(entry.getLoggedAt(), entry.getNotes(), entry.getImageSource());
                // The goal title is passed as the screen title, between the handler and the
                // initial data.
                return JournalEntryFlowKt.createViewStateStream(
                        events,
                        new GoalEntryActionsFunction(initialData),
                        new GoalEntryActionHandler(GoalJournalEntryPresenter2.this, ownerId, entry, goalId, entryId),
                        goal.getTitle(),
                        initialData
                );
            }

            @Override
            public Object invoke(Object value) {
                return this.map((Pair) value);
            }
        }
        Function1 mapper = new EntryGoalMapper();
        // With take(1) upstream, switchMap subscribes to a single inner view-state stream, which
        // lives until it completes or is disposed.
        return stream.switchMap(value -> invokeFunction(mapper, value));
    }

    private static final Pair newEntryGoalPair(GoalJournalEntry entry, Goal goal) {
        Intrinsics.checkNotNullParameter(entry, "entry");
        Intrinsics.checkNotNullParameter(goal, "goal");
        return new Pair(entry, goal);
    }

    /**
     * Adapts the Kotlin Function1 to the switchMap lambda. A mapper returning anything but an
     * ObservableSource throws ClassCastException.
     */
    private static final io.reactivex.ObservableSource invokeFunction(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (io.reactivex.ObservableSource) function.invoke(value);
    }

    private final io.reactivex.Completable deleteEntry(String ownerId, String goalId, String entryId) {
        // The owner, goal and entry ids go to deleteGoalJournalEntryUseCase.fetchGoalEntry, and
        // its result is wrapped by toV2Completable2.
        io.reactivex.Completable complete = RxExtensionsKt.toV2Completable2(deleteGoalJournalEntryUseCase.fetchGoalEntry(ownerId, goalId, entryId));
        // doOnComplete runs only on success, so an error reaches the subscriber and the screen
        // stays open.
        return RxExtensionsKt.observeCompletableOnDefault(complete)
                .doOnComplete(() -> closeAfterDelete(this));
    }

    private static final void closeAfterDelete(GoalJournalEntryPresenter2 presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        presenter.navigator.dismiss();
    }

    /**
     * The goal id, entry id and task id come from the loaded entry, while the logged time, notes
     * and image action come from the current input.
     */
    private final io.reactivex.Completable updateEntry(String ownerId, GoalJournalEntry entry, JournalEntryScreenInputData data) {
        io.reactivex.Completable complete = RxExtensionsKt.toV2Completable2(
                SaveGoalJournalEntryWithImageUseCase.saveWithImageDefaults(
                        updateGoalJournalEntryUseCase,
                        ownerId,
                        entry.getGoalId(),
                        entry.getId(),
                        entry.getTaskId(),
                        data.getLoggedAt(),
                        data.getNotes(),
                        null,
                        data.getImageAction(),
                        PlanItemType.GOAL,
                        64,
                        null
                )
        );

        return RxExtensionsKt.observeCompletableOnDefault(complete)
                .doOnComplete(() -> closeAfterSave(this));
    }

    private static final void closeAfterSave(GoalJournalEntryPresenter2 presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        presenter.navigator.dismiss();
    }
}
