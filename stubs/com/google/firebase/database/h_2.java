// Stand-in for firebase-database (not served): the name some app files give a database
// reference; it stands between Query and DatabaseReference.
package com.google.firebase.database;

public class h_2 extends Query {
    h_2(FirebaseDatabase database, String path) {
        super(database, path, false, 0);
    }
}
