// Stand-in for com.google.firebase.database.OnDisconnect (firebase-database is not served): a
// removal the database runs when it goes offline.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class OnDisconnect {
    private final FirebaseDatabase database;
    private final String path;

    OnDisconnect(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /** removeValue: the location is removed at the next disconnect. */
    public Task<Void> d() {
        database.addRemoveOnDisconnect(path);
        return Tasks.forResult(null);
    }
}
