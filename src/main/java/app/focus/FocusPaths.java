/*
 * Builds the Realtime Database reference for one user's focus categories under one wheel. For
 * example, userId u1 and wheelId w2 give /focus-categories/u1/w2.
 */
package app.focus;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import kotlin.jvm.internal.Intrinsics;

public abstract class FocusPaths {
    public static final DatabaseReference focusCategoriesReference(FirebaseDatabase database, String userId, String wheelId) {
        Intrinsics.checkNotNullParameter(database, "<this>");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(wheelId, "wheelId");
        // Both ids are joined as-is, so a slash inside either one adds an extra path level.
        DatabaseReference reference = database.getReference("/focus-categories/" + userId + "/" + wheelId);
        Intrinsics.checkNotNullExpressionValue(reference, "getReference(...)");
        return reference;
    }
}
