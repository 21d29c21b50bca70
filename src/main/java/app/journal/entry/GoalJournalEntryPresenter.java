/*
 * Builds the view-state stream for a journal entry tied to a goal, and saves the entry when the
 * flow asks for SAVE. createStream passes the injected events to JournalEntryFlowKt together with
 * an action handler that captures the owner, goal and title. On SAVE the handler calls
 * createEntry, which runs the save use case, discards its value and dismisses the navigator once
 * the save completes. Any other action completes at once and has no effect. No work starts until
 * the returned stream is subscribed.
 */
package app.journal.entry;

import app.goals3.SaveGoalJournalEntryUseCase;
import app.planning.PlanItemType;
import app.ui.extensions.RxExtensionsKt;
import journal3.EntryAction;
import journal3.FlowNavigator;
import kotlin.jvm.functions.Function2;
import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Completable;
import io.reactivex.Observable;

public final class GoalJournalEntryPresenter {
    private final Observable events;
    private final SaveGoalJournalEntryUseCase createGoalJournalEntryUseCase;
    private final FlowNavigator navigator;

    public GoalJournalEntryPresenter(Observable observable, SaveGoalJournalEntryUseCase saveGoalJournalEntryUseCase, FlowNavigator flowNavigator) {
        Intrinsics.g(observable, "events");
        Intrinsics.g(saveGoalJournalEntryUseCase, "createGoalJournalEntryUseCase");
        Intrinsics.g(flowNavigator, "navigator");
        this.events = observable;
        this.createGoalJournalEntryUseCase = saveGoalJournalEntryUseCase;
        this.navigator = flowNavigator;
    }

    /**
     * Static bridge that lets the local ActionHandler class reach the private createEntry. It adds
     * no logic of its own.
     */
    public static final Completable access$createEntry(GoalJournalEntryPresenter goalJournalEntryPresenter, String ownerId, String goalId, String goalTitle, JournalEntryScreenInputData data) {
        return goalJournalEntryPresenter.createEntry(ownerId, goalId, goalTitle, data);
    }

    private final Completable createEntry(String ownerId, String goalId, String goalTitle, final JournalEntryScreenInputData data) {
        // The save result is turned into a v2 Single and its value is discarded, so callers learn
        // only success or failure. The plan item type is always GOAL here.
        Completable completableIgnoreElement = RxExtensionsKt.toV2Single2(this.createGoalJournalEntryUseCase.save(ownerId, goalId, data.getLoggedAt(), goalTitle, data.getNotes(), data.getImageAction(), PlanItemType.GOAL)).ignoreElement();
        Intrinsics.f(completableIgnoreElement, "ignoreElement(...)");
        GoalJournalEntryPresenter goalJournalEntryPresenter = this;
        // Dismissal is attached with doOnComplete, so the screen closes only after a successful
        // save. An error skips the dismissal and reaches whoever subscribes to the returned
        // Completable.
        return RxExtensionsKt.observeCompletableOnDefault(completableIgnoreElement).doOnComplete(() -> createEntry$lambda$0(goalJournalEntryPresenter));
    }

    private static final void createEntry$lambda$0(GoalJournalEntryPresenter goalJournalEntryPresenter) {
        Intrinsics.g(goalJournalEntryPresenter, "this$0");
        goalJournalEntryPresenter.navigator.dismiss();
    }

    public final Observable createStream(final String ownerId, final String goalId, final String goalTitle) {
        Intrinsics.g(ownerId, "ownerId");
        Intrinsics.g(goalId, "goalId");
        // This is the flow's action callback. It captures ownerId, goalId and goalTitle from
        // createStream, and only SAVE leads to any work.
        final class ActionHandler extends Lambda implements Function2 {
            ActionHandler() {
                super(2);
            }

            public final Completable invoke(EntryAction entryAction, JournalEntryScreenInputData journalEntryScreenInputData) {
                Completable completableI;
                Intrinsics.g(entryAction, "action");
                Intrinsics.g(journalEntryScreenInputData, "data");
                switch (entryAction) {
                    case SAVE:
                        completableI = GoalJournalEntryPresenter.access$createEntry(GoalJournalEntryPresenter.this, ownerId, goalId, goalTitle, journalEntryScreenInputData);
                        Intrinsics.f(completableI, "access$createEntry(...)");
                        break;
                    default:
                        completableI = Completable.complete();
                        Intrinsics.f(completableI, "complete(...)");
                        break;
                }
                return completableI;
            }

            @Override
            public Object invoke(Object obj, Object obj1) {
                return invoke((EntryAction) obj, (JournalEntryScreenInputData) obj1);
            }
        }
        // Mask 24 is 8 + 16, so the title argument becomes null and a default InitialData is used.
        // goalTitle therefore reaches only the save call and is never shown on the screen.
        return JournalEntryFlowKt.createViewStateStream$default(this.events, GoalCreateActionsFunction.INSTANCE, new ActionHandler(), null, null, 24, null);
    }
}
