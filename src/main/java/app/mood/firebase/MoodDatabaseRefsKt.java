/*
 * Builds Realtime Database paths for mood data and turns each into an Observable of DataSnapshot
 * through DatabaseExtensionsKt.observe. Assessment paths are keyed by user id, optionally with an
 * assessment id beneath it, and tag paths are keyed by language id; a null argument throws before
 * any path is built.
 */
package app.mood.firebase;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.h_2;

import com.torrono.app.util.extensions.DatabaseExtensionsKt;

import nz.Intrinsics;

import io.reactivex.Observable;

public abstract class MoodDatabaseRefsKt {
    public static final Observable<DataSnapshot> observeMoodAssessments(FirebaseDatabase database, String userId) {
        Intrinsics.checkNotNullParameter(database, "<this>");
        Intrinsics.checkNotNullParameter(userId, "userId");
        return DatabaseExtensionsKt.observe(DatabaseExtensionsKt.getReference2(database, "/mood-assessments/" + userId));
    }

    public static final Observable<DataSnapshot> observeMoodTags(FirebaseDatabase database, String languageId) {
        Intrinsics.checkNotNullParameter(database, "<this>");
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        h_2 reference = DatabaseExtensionsKt.getReference2(database, "/mood-tags/" + languageId);
        // Only the tag reference is marked keepSynced(true) before it is observed; the assessment
        // references are not.
        reference.keepSynced(true);
        return DatabaseExtensionsKt.observe(reference);
    }

    public static final Observable<DataSnapshot> observeCalraLia(FirebaseDatabase database, String userId, String assessmentId) {
        Intrinsics.checkNotNullParameter(database, "<this>");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(assessmentId, "assessmentId");
        // For userId "u1" and assessmentId "a9" the path is "/mood-assessments/u1/a9", a child of
        // the node that observeMoodAssessments reads.
        return DatabaseExtensionsKt.observe(DatabaseExtensionsKt.getReference2(database, "/mood-assessments/" + userId + "/" + assessmentId));
    }
}
