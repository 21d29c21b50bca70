package app.goal.image;

import android.net.Uri;

import app.auth.OrganizationMembershipChecker;

import app.goals.GoalRepository;

import app.jobs.JobRepository;

import f40.a_2;

import app.image.ImageCache;
import app.image.ImageRepository;

import kotlin.jvm.internal.Intrinsics;

import upload.Uploader;

/**
 * Uploads an image for a goal: the user's membership is looked up first, then the upload chain
 * runs and a local copy is cached under the goal id.
 */
public final class GoalImageUploader {
    private final ImageRepository imageRepository;
    private final GoalRepository goalRepository;
    private final JobRepository jobRepository;

    private final OrganizationMembershipChecker checkTokenClaimTask;

    private final ImageCache localImageCache;

    public GoalImageUploader(
            ImageRepository imageRepository,
            GoalRepository goalRepository,
            JobRepository jobRepository,
            OrganizationMembershipChecker checkTokenClaimTask,
            ImageCache localImageCache
    ) {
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

    public final a_2 uploadGoalImage(String userId, String goalId, Uri imageUri) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(imageUri, "imageUri");
        // The isMember value is not read by this lambda; uploadImage is chained on whatever the
        // membership call emits, whatever its value.
        a_2 flatMap = this.checkTokenClaimTask.isMemberOfOrganization(userId)
                .l(isMember -> GoalImageUploader.this.uploadImage(userId, goalId, imageUri));
        a_2 subscribeOn = flatMap.B(t40.a_2.c());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    private final a_2 uploadImage(String userId, String goalId, Uri imageUri) {
        a_2 upload = this.imageRepository.uploadFile(userId, goalId, imageUri)
                .l(result -> GoalImageUploader.this.goalRepository.removeGoal(userId, goalId, ((Uploader.UploadResult) result).getStoragePath()))
                .k(() -> GoalImageUploader.this.jobRepository.enqueue(userId, goalId));

        // The cache is keyed by goalId and stores the original imageUri, not the storage path
        // returned by the upload.
        a_2 uploadImage = upload.n(disposable -> GoalImageUploader.this.localImageCache.cacheImage(goalId, imageUri));

        return uploadImage;
    }
}
