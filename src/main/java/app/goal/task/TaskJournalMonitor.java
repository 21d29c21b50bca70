/*
 * Builds a stream of timelines for one task of a goal. observeTaskViewState combines the goal
 * stream from GetGoalStreamUseCase with the goal's journal-entry stream from GoalStreamProvider.
 * For each latest pair, TaskViewStateCombiner builds a timeline with this monitor's
 * TaskTimelineBuilder, which it reaches through the static getJournalFactory.
 */
package app.goal.task;

import app.goal.complete.GetGoalStreamUseCase;
import app.goals3.GoalStreamProvider;
import app.journey.TaskTimelineBuilder;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class TaskJournalMonitor {
    private final TaskTimelineBuilder journalFactory;
    private final GetGoalStreamUseCase monitorGoalUseCase;
    private final GoalStreamProvider monitorGoalJournalEntriesUseCase;

    public TaskJournalMonitor(TaskTimelineBuilder journalFactory, GetGoalStreamUseCase monitorGoalUseCase, GoalStreamProvider monitorGoalJournalEntriesUseCase) {
        Intrinsics.checkNotNullParameter(journalFactory, "journalFactory");
        Intrinsics.checkNotNullParameter(monitorGoalUseCase, "monitorGoalUseCase");
        Intrinsics.checkNotNullParameter(monitorGoalJournalEntriesUseCase, "monitorGoalJournalEntriesUseCase");
        this.journalFactory = journalFactory;
        this.monitorGoalUseCase = monitorGoalUseCase;
        this.monitorGoalJournalEntriesUseCase = monitorGoalJournalEntriesUseCase;
    }

    // Gives TaskViewStateCombiner access to the private journal factory.
    public static final TaskTimelineBuilder getJournalFactory(TaskJournalMonitor monitor) {
        return monitor.journalFactory;
    }

    public final Observable observeTaskViewState(String ownerId, String goalId, String taskId) {
        Intrinsics.checkNotNullParameter(ownerId, "ownerId");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        io.reactivex.rxkotlin.Observables ioScheduler = io.reactivex.rxkotlin.Observables.INSTANCE;
        // combineLatest emits nothing until both streams have emitted once, then recomputes on
        // every emission from either one. The goal stream must stay first, because the combiner
        // casts its first argument to Goal and its second to List.
        Observable combined = Observable.combineLatest(
                this.monitorGoalUseCase.getGoalStream(ownerId, goalId),
                this.monitorGoalJournalEntriesUseCase.streamForGoal(ownerId, goalId),
                new TaskViewStateCombiner(taskId, this)
        );
        Intrinsics.checkNotNullExpressionValue(combined, "combineLatest(...)");
        return combined;
    }
}
