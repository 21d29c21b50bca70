// Stand-in for firebase-database (not served): the name some app files give FirebaseDatabase;
// getInstance() returns one, so either name fits it.
package com.google.firebase.database;

public class c_2 extends FirebaseDatabase {
    c_2() {
    }
}
