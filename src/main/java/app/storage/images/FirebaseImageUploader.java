/*
 * Uploads goal, journal entry and journey entry images to Firebase Storage. Each upload builds a
 * storage path from the bucket chosen by build type, then the user's folder and the owning item's
 * folder, appends a newly generated file name and hands the local Uri and the reference to
 * Uploader. Journey entry images sit under their goal, so goal and journey paths share the
 * /user-data/{userId}/goals/{goalId} prefix, while journal entries sit under
 * /user-data/{userId}/journal-entries/{entryId}.
 */
package app.storage.images;

import android.net.Uri;

import app.common.BuildType;

import com.google.firebase.database.FirebaseDatabase;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import hp.ImageRepository;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import upload.FirebaseRepository;
import upload.Uploader;

public final class FirebaseImageUploader extends FirebaseRepository implements ImageRepository {

    private final BuildType buildType;

    private final FirebaseStorage storage;

    public FirebaseImageUploader(FirebaseDatabase database, BuildType buildType, FirebaseStorage storage) {
        super(database);
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(buildType, "buildType");
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.buildType = buildType;
        this.storage = storage;
    }

    /**
     * Builds the name as "android-", then a value from getDatabase().f().q().n(), then ".jpg". It
     * is called once for each upload, so every upload gets a name computed anew.
     */
    private final String imageFileName() {
        StringBuilder sb = new StringBuilder("android-");
        sb.append(getDatabase().f().q().n());
        sb.append(".jpg");
        return sb.toString();
    }

    /**
     * For userId "u1" and entryId "e1" this is the bucket path user-data/u1/journal-entries/e1.
     */
    private final StorageReference journalEntryStorageRef(String userId, String entryId) {
        StorageReference reference = rootStorageRef().child("/user-data/" + userId + "/journal-entries/" + entryId);
        Intrinsics.checkNotNullExpressionValue(reference, "child(...)");
        return reference;
    }

    /**
     * Nested under goalStorageRef, so for ids "u1", "g1" and "j1" the path is
     * user-data/u1/goals/g1/journey-entries/j1.
     */
    private final StorageReference journeyEntryStorageRef(String userId, String goalId, String journeyEntryId) {
        StorageReference reference = goalStorageRef(userId, goalId).child("/journey-entries/" + journeyEntryId);
        Intrinsics.checkNotNullExpressionValue(reference, "child(...)");
        return reference;
    }

    private final StorageReference userStorageRef(String userId) {
        StorageReference reference = rootStorageRef().child("/user-data/" + userId);
        Intrinsics.checkNotNullExpressionValue(reference, "child(...)");
        return reference;
    }

    /**
     * RELEASE and DEBUG builds write to different buckets; any other BuildType value throws
     * NoWhenBranchMatchedException, which makes every upload fail.
     */
    private final String bucketUrl() {
        switch (this.buildType) {
            case RELEASE:
                return "gs://release-bucket.example";
            case DEBUG:
                return "gs://debug-bucket.example";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * For ids "u1" and "g1" this is user-data/u1/goals/g1, the folder shared by goal images and
     * journey entries.
     */
    private final StorageReference goalStorageRef(String userId, String goalId) {
        StorageReference reference = userStorageRef(userId).child("/goals/" + goalId);
        Intrinsics.checkNotNullExpressionValue(reference, "child(...)");
        return reference;
    }

    /**
     * Recomputes the bucket reference on every call instead of caching it.
     */
    private final StorageReference rootStorageRef() {
        StorageReference reference = this.storage.getReferenceFromUrl(bucketUrl());
        Intrinsics.checkNotNullExpressionValue(reference, "getReferenceFromUrl(...)");
        return reference;
    }

    /**
     * Stores the image directly in the goal's folder, alongside the journey-entries subfolder, and
     * returns Uploader's rx.Single for that upload.
     */
    @Override
    public rx.Single uploadGoalImage(String userId, String goalId, Uri imageUri) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(imageUri, "imageUri");
        String fileName = imageFileName();
        StorageReference reference = goalStorageRef(userId, goalId).child(fileName);
        Intrinsics.checkNotNullExpressionValue(reference, "child(...)");
        return Uploader.Companion.upload(imageUri, reference);
    }

    /**
     * Stores the image inside the journal entry's own folder.
     */
    @Override
    public rx.Single uploadJournalEntryImage(String userId, String entryId, Uri imageUri) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(entryId, "entryId");
        Intrinsics.checkNotNullParameter(imageUri, "imageUri");
        StorageReference reference = journalEntryStorageRef(userId, entryId).child(imageFileName());
        Intrinsics.checkNotNullExpressionValue(reference, "child(...)");
        return Uploader.Companion.upload(imageUri, reference);
    }

    /**
     * Needs the goal id as well as the journey entry id, because journey entry folders are nested
     * under their goal.
     */
    @Override
    public rx.Single uploadJourneyEntryImage(String userId, String goalId, String journeyEntryId, Uri imageUri) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(journeyEntryId, "journeyEntryId");
        Intrinsics.checkNotNullParameter(imageUri, "imageUri");
        StorageReference reference = journeyEntryStorageRef(userId, goalId, journeyEntryId).child(imageFileName());
        Intrinsics.checkNotNullExpressionValue(reference, "child(...)");
        return Uploader.Companion.upload(imageUri, reference);
    }
}
