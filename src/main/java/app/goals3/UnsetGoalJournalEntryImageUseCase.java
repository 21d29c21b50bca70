/*
 * Removes the image from a goal journal entry. The user id is read from the access stream of the
 * injected repository, and the journal repository then removes the entry image for that user, goal
 * and entry.
 */
package app.goals3;

import app.goal.remote.DayPlanApi;
import app.premium.PremiumAccessRepository;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import rx.Completable;
import rx.Single;

public final class UnsetGoalJournalEntryImageUseCase {
    private final PremiumAccessRepository userRepository;
    private final DayPlanApi goalJournalRepository;

    public UnsetGoalJournalEntryImageUseCase(PremiumAccessRepository userRepository, DayPlanApi goalJournalRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(goalJournalRepository, "goalJournalRepository");

        this.userRepository = userRepository;
        this.goalJournalRepository = goalJournalRepository;
    }

    public final Completable unsetImage(@NotNull String goalId, @NotNull String entryId) {
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(entryId, "entryId");

        // Unlike setImage, this method takes no user id parameter; the id comes from this Single,
        // and if it fails nothing is removed.
        Single<String> userIdSingle = this.userRepository.getAccessStream();

        Completable result = userIdSingle.flatMapCompletable(
                userId -> this.goalJournalRepository.removeEntryImage(
                        userId,
                        goalId,
                        entryId
                )
        );

        Intrinsics.checkNotNullExpressionValue(result, "flatMapCompletable(...)");
        return result;
    }
}
