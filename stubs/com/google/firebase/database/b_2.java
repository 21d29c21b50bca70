// Stand-in for firebase-database (not served): the name some app files give a database
// reference, with the members they call through it; DatabaseReference does the work.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

public abstract class b_2 extends h_2 {
    b_2(FirebaseDatabase database, String path) {
        super(database, path);
    }

    public abstract DatabaseReference m(String path);

    public abstract String n();

    public abstract OnDisconnect p();

    public abstract DatabaseReference q();

    public abstract Task<Void> v(Object value);
}
