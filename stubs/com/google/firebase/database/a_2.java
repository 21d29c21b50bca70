// Stand-in for firebase-database (not served): the name some app files give DataSnapshot.
package com.google.firebase.database;

public class a_2 extends DataSnapshot {
    a_2(DatabaseReference ref, Object value) {
        super(ref, value);
    }
}
