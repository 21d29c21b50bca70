/*
 * Updates an existing goal journal entry and its image as one rx Completable. saveWithImage first
 * calls the repository's insertItemWithReminder with the entry's time and notes. It then runs the
 * image work that JourneyImageUseCases builds from the image action. Only after both complete does
 * it send an edit event through logImageEvent. The attachment argument is not sent to the
 * repository; it only sets a flag on the event. saveWithImageDefaults lets callers null optional
 * arguments through bit flags.
 */
package app.goals3;

import app.events.EventListener;
import app.goal.remote.DayPlanApi;
import app.journal.EditJourneyEntryRequest;
import app.planning.PlanItemType;
import app.ui.extensions.RxExtensionsKt;

import callback.ResultCallback;

import journal2.ImageAction;
import journal2.JourneyImageUseCases;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;

import rx.Completable;

import kotlin.Pair;

public final class SaveGoalJournalEntryWithImageUseCase {
    private final DayPlanApi goalJournalRepository;
    private final SetGoalJournalEntryImageUseCase setImageUseCase;
    private final UnsetGoalJournalEntryImageUseCase unsetImageUseCase;
    private final EventListener eventLogger;

    private final ResultCallback crashLogger;

    public SaveGoalJournalEntryWithImageUseCase(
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
     * Bit 32 of mask nulls notes, bit 64 nulls attachment and bit 128 nulls imageAction. For
     * example, mask 96 passes null notes and attachment but keeps imageAction; the other arguments
     * are passed as given.
     */
    public static Completable saveWithImageDefaults(SaveGoalJournalEntryWithImageUseCase useCase, String userId, String goalId, String entryId, String taskId, DateTime loggedAt, String notes, Pair attachment, ImageAction imageAction, PlanItemType source, int mask, Object marker) {
        return useCase.saveWithImage(userId, goalId, entryId, taskId, loggedAt, (mask & 32) != 0 ? null : notes, (mask & 64) != 0 ? null : attachment, (mask & 128) != 0 ? null : imageAction, source);
    }

    /**
     * Builds the edit event from the values captured at save time. Notes and attachment are
     * reduced to two booleans telling whether each was supplied, so their contents never reach the
     * event.
     */
    private static final void logImageEvent(String goalId,
                                            String entryId,
                                            String taskId,
                                            PlanItemType source,
                                            String notes,
                                            Pair attachment,
                                            SaveGoalJournalEntryWithImageUseCase useCase) {
        // Re-checks the captured required values and fails fast if any is null.
        Intrinsics.checkNotNullParameter(goalId, "$goalId");
        Intrinsics.checkNotNullParameter(entryId, "$entryId");
        Intrinsics.checkNotNullParameter(source, "$source");
        Intrinsics.checkNotNullParameter(useCase, "this$0");

        useCase.eventLogger.onEvent(
                new EditJourneyEntryRequest(
                        goalId,
                        entryId,
                        taskId,
                        source,
                        notes != null,
                        attachment != null
                )
        );
    }

    /**
     * userId, goalId, entryId, loggedAt and source are required. taskId is used here only to build
     * the event.
     */
    public final Completable saveWithImage(
            @NotNull String userId,
            @NotNull String goalId,
            @NotNull String entryId,
            String taskId,
            @NotNull DateTime loggedAt,
            String notes,
            Pair attachment,
            ImageAction imageAction,
            @NotNull PlanItemType source
    ) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(entryId, "entryId");
        Intrinsics.checkNotNullParameter(loggedAt, "loggedAt");
        Intrinsics.checkNotNullParameter(source, "source");

        // andThen subscribes to the image work only after the repository write completes, so a
        // failed write means no image change is attempted. doOnCompleted fires only when both
        // steps succeed, so a failed save sends no event.
        Completable result = this.goalJournalRepository.insertItemWithReminder(userId, goalId, entryId, loggedAt, notes).
                andThen(
                        RxExtensionsKt.toV1Completable2(
                                JourneyImageUseCases.createGoalImageUpdate(
                                        imageAction,
                                        this.setImageUseCase,
                                        this.unsetImageUseCase,
                                        this.crashLogger,
                                        userId,
                                        goalId,
                                        entryId
                                )
                        )
                )
                .doOnCompleted(
                        () -> logImageEvent(
                                goalId,
                                entryId,
                                taskId,
                                source,
                                notes,
                                attachment,
                                this
                        )
                );

        Intrinsics.checkNotNullExpressionValue(result, "doOnCompleted(...)");
        return result;
    }
}
