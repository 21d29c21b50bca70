/*
 * Creates a goal journal entry, then applies an optional image change to it, and returns an rx
 * Single that emits the saved entry. save checks its required arguments and hands off to
 * saveEntry. saveEntry chains three steps: the repository call that yields the new entry id, a
 * one-shot read of that entry, and EntrySaveMapper, which runs the image work and then re-emits
 * the entry. A creation event goes to the event listener between the read and the image step.
 * saveWithDefaults lets callers null optional arguments through bit flags in mask.
 */
package app.goals3;

import app.events.EventListener;
import app.goal.remote.DayPlanApi;
import app.goals2.GoalJournalEntry;
import app.journal.CreateJourneyEntryRequest;
import app.planning.PlanItemType;
import app.ui.extensions.RxExtensionsKt;

import callback.ResultCallback;

import journal2.ImageAction;
import journal2.JourneyImageUseCases;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;

import rx.Single;
import rx.functions.Func1;

public final class SaveGoalJournalEntryUseCase {
    private final DayPlanApi goalJournalRepository;
    private final SetGoalJournalEntryImageUseCase setImageUseCase;
    private final UnsetGoalJournalEntryImageUseCase unsetImageUseCase;
    private final EventListener eventLogger;

    private final ResultCallback crashLogger;

    public SaveGoalJournalEntryUseCase(
            @NotNull DayPlanApi goalJournalRepository,
            @NotNull SetGoalJournalEntryImageUseCase setGoalJournalEntryImageUseCase,
            @NotNull UnsetGoalJournalEntryImageUseCase unsetGoalJournalEntryImageUseCase,
            @NotNull EventListener eventLogger,
            @NotNull ResultCallback crashLogger
    ) {
        Intrinsics.checkNotNullParameter(goalJournalRepository, "goalJournalRepository");
        Intrinsics.checkNotNullParameter(setGoalJournalEntryImageUseCase, "setGoalJournalEntryImageUseCase");
        Intrinsics.checkNotNullParameter(unsetGoalJournalEntryImageUseCase, "unsetGoalJournalEntryImageUseCase");
        Intrinsics.checkNotNullParameter(eventLogger, "eventLogger");
        Intrinsics.checkNotNullParameter(crashLogger, "crashLogger");

        this.goalJournalRepository = goalJournalRepository;
        this.setImageUseCase = setGoalJournalEntryImageUseCase;
        this.unsetImageUseCase = unsetGoalJournalEntryImageUseCase;
        this.eventLogger = eventLogger;
        this.crashLogger = crashLogger;
    }

    /**
     * Bit 8 of mask nulls taskId, bit 16 nulls notes and bit 32 nulls imageAction before save is
     * called. For example, mask 24 passes null taskId and null notes but keeps imageAction.
     */
    public static Single saveWithDefaults(SaveGoalJournalEntryUseCase useCase, String userId, String goalId, DateTime loggedAt, String taskId, String notes, ImageAction imageAction, PlanItemType source, int mask, Object marker) {
        return useCase.save(userId, goalId, loggedAt, (mask & 8) != 0 ? null : taskId, (mask & 16) != 0 ? null : notes, (mask & 32) != 0 ? null : imageAction, source);
    }

    private Single saveEntry(
            String userId,
            String goalId,
            DateTime loggedAt,
            String taskId,
            String notes,
            ImageAction imageAction,
            PlanItemType source
    ) {
        // The first call resolves to an entry id. The entry is then read back once with
        // take(1).toSingle(), so the chain waits for that entry's first emission and fails if the
        // stream completes without one.
        Single<GoalJournalEntry> deletedSingle = this.goalJournalRepository.observeItemsSince(userId, goalId, loggedAt, taskId, notes).flatMap(
                entryId -> this.goalJournalRepository.observeEntry(userId, goalId, (String) entryId).take(1).toSingle());

        // The creation event is sent as soon as the entry is read, before the image step, so it is
        // recorded even when the image update later fails.
        Single<GoalJournalEntry> loggedSingle = deletedSingle.doOnSuccess(
                entry -> this.eventLogger.onEvent(new CreateJourneyEntryRequest(goalId, entry.getId(), entry.getTaskId(), source)));

        // The mapper waits until the entry id is known to build the image work, and its result is
        // the same entry.
        Single result = loggedSingle.flatMap(new SaveGoalJournalEntryUseCase.EntrySaveMapper(userId, goalId, imageAction));
        Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");

        return result;
    }

    /**
     * Only userId, goalId, loggedAt and source are checked here; taskId, notes and imageAction are
     * passed on as given, possibly null.
     */
    public final Single save(String userId, String goalId, DateTime loggedAt, String taskId, String notes, ImageAction imageAction, PlanItemType source) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(loggedAt, "loggedAt");
        Intrinsics.checkNotNullParameter(source, "source");

        return this.saveEntry(userId, goalId, loggedAt, taskId, notes, imageAction, source);
    }

    // Applies the image action to the saved entry, then emits the entry itself
    private final class EntrySaveMapper implements Func1<GoalJournalEntry, Single<GoalJournalEntry>> {
        private final String userId;
        private final String goalId;
        private final ImageAction imageAction;

        EntrySaveMapper(String userId, String goalId, ImageAction imageAction) {
            this.userId = userId;
            this.goalId = goalId;
            this.imageAction = imageAction;
        }

        @Override
        public Single<GoalJournalEntry> call(GoalJournalEntry entry) {
            return RxExtensionsKt.toV1Completable2(
                    JourneyImageUseCases.createGoalImageUpdate(
                            imageAction,
                            setImageUseCase,
                            unsetImageUseCase,
                            crashLogger,
                            userId,
                            goalId,
                            entry.getId()
                    )
            ).andThen(Single.just(entry));
        }
    }
}
