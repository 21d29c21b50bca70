/*
 * Uploads a goal image once an organization-membership check has emitted, then updates the goal's
 * stored data. uploadGoalImage asks OrganizationMembershipChecker about the user, runs
 * uploadImage, and subscribes everything on the io scheduler. uploadImage stores the local path in
 * ImageCache on subscription and uploads through ImageRepository. It then passes the resulting
 * storage path to GoalRepository.removeGoal and enqueues a job only after that completes. Nothing
 * runs until the returned Completable is subscribed.
 */
package app.goal.image;

import android.net.Uri;

import app.auth.OrganizationMembershipChecker;

import app.goals.GoalRepository;

import app.jobs.JobQueue;

import hp.ImageRepository;

import app.images.ImageCache;

import kotlin.jvm.internal.Intrinsics;

import rx.Completable;
import rx.schedulers.Schedulers;

import upload.Uploader;

public final class GoalImageUploader {
    private final ImageRepository imageRepository;
    private final GoalRepository goalRepository;
    private final JobQueue jobRepository;

    private final OrganizationMembershipChecker checkTokenClaimTask;

    private final ImageCache localImageCache;

    public GoalImageUploader(
            ImageRepository imageRepository,
            GoalRepository goalRepository,
            JobQueue jobRepository,
            OrganizationMembershipChecker checkTokenClaimTask,
            ImageCache localImageCache
    ) {
        // Each check throws at construction when a dependency is null, so later calls never meet a
        // null collaborator.
        Intrinsics.checkNotNullParameter(imageRepository, "imageRepository");
        Intrinsics.checkNotNullParameter(goalRepository, "goalRepository");
        Intrinsics.checkNotNullParameter(jobRepository, "jobRepository");
        Intrinsics.checkNotNullParameter(checkTokenClaimTask, "checkTokenClaimTask");
        Intrinsics.checkNotNullParameter(localImageCache, "localImageCache");
        this.imageRepository = imageRepository;
        this.goalRepository = goalRepository;
        this.jobRepository = jobRepository;
        this.checkTokenClaimTask = checkTokenClaimTask;
        this.localImageCache = localImageCache;
    }

    public final Completable uploadGoalImage(String userId, String goalId, Uri imageUri) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(imageUri, "imageUri");
        // The emitted membership value is not read. The upload starts once the check emits, and an
        // error from the check ends the Completable before any cache write or upload.
        Completable flatMap = this.checkTokenClaimTask.isMemberOfOrganization(userId)
                .flatMapCompletable(isMember -> GoalImageUploader.this.uploadImage(userId, goalId, imageUri));
        // subscribeOn moves the subscription onto the io scheduler, and with it the cache write
        // and the start of the upload.
        Completable subscribeOn = flatMap.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    private final Completable uploadImage(String userId, String goalId, Uri imageUri) {
        // An error from the upload or from removeGoal skips doOnCompleted, so the job is enqueued
        // only after both succeed.
        Completable upload = this.imageRepository.uploadGoalImage(userId, goalId, imageUri)
                .flatMapCompletable(result -> GoalImageUploader.this.goalRepository.removeGoal(userId, goalId, ((Uploader.UploadResult) result).getStoragePath()))
                .doOnCompleted(() -> GoalImageUploader.this.jobRepository.enqueue(userId, goalId));

        // doOnSubscribe wraps the whole chain, so the cache holds imageUri.getPath() before the
        // upload request starts, even if the upload later fails.
        Completable uploadImage = upload.doOnSubscribe(disposable -> GoalImageUploader.this.localImageCache.put(goalId, imageUri.getPath()));

        return uploadImage;
    }
}
