/*
 * Attaches an uploaded image to a goal journal entry. It first runs the organization membership
 * call for the user. It then uploads the image at the given Uri through the image repository.
 * Finally it records the upload's storage path on the entry through the journal repository. All
 * three steps form one Completable that is subscribed on the io scheduler.
 */
package app.goals3;

import android.net.Uri;

import app.auth.OrganizationMembershipChecker;
import app.goal.remote.DayPlanApi;
import hp.ImageRepository;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import rx.Completable;
import rx.Single;
import rx.schedulers.Schedulers;

import upload.Uploader;

public final class SetGoalJournalEntryImageUseCase {
    private final OrganizationMembershipChecker checkTokenClaimTask;
    private final ImageRepository imageRepository;
    private final DayPlanApi goalJournalRepository;

    public SetGoalJournalEntryImageUseCase(
            OrganizationMembershipChecker checkTokenClaimTask,
            @NotNull ImageRepository imageRepository,
            @NotNull DayPlanApi goalJournalRepository
    ) {
        Intrinsics.checkNotNullParameter(checkTokenClaimTask, "checkTokenClaimTask");
        Intrinsics.checkNotNullParameter(imageRepository, "imageRepository");
        Intrinsics.checkNotNullParameter(goalJournalRepository, "goalJournalRepository");

        this.checkTokenClaimTask = checkTokenClaimTask;
        this.imageRepository = imageRepository;
        this.goalJournalRepository = goalJournalRepository;
    }

    public final Completable setImage(@NotNull String userId, @NotNull String goalId, @NotNull String entryId, @NotNull Uri imageUri) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(entryId, "entryId");
        Intrinsics.checkNotNullParameter(imageUri, "imageUri");

        // Upload starts only after the membership call emits. Its emitted value is not read here,
        // and an error from it fails the chain before anything is uploaded.
        Single<Uploader.UploadResult> uploadSingle = this.checkTokenClaimTask.isMemberOfOrganization(userId).flatMap(
                isMember -> this.imageRepository.uploadJourneyEntryImage(userId, goalId, entryId, imageUri));

        // The entry stores the storage path from the upload result, not the local Uri. subscribeOn
        // moves the subscription, and so the start of the membership call, onto the io scheduler.
        Completable completable = uploadSingle.flatMapCompletable(
                uploadResult -> this.goalJournalRepository.setEntryImage(
                        userId,
                        goalId,
                        entryId,
                        uploadResult.getStoragePath()
                )
        ).subscribeOn(Schedulers.io());

        Intrinsics.checkNotNullExpressionValue(completable, "subscribeOn(...)");
        return completable;
    }
}
