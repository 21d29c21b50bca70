package upload;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the repositories that read and write the Realtime Database: holds the database and
 * resolves paths against it.
 */
public abstract class FirebaseRepository {
    private final FirebaseDatabase database;

    public FirebaseRepository(FirebaseDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
    }

    public final FirebaseDatabase getDatabase() {
        return this.database;
    }

    public final DatabaseReference getReference(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        DatabaseReference reference = this.database.getReference(path);
        Intrinsics.checkNotNullExpressionValue(reference, "getReference(...)");
        return reference;
    }
}
