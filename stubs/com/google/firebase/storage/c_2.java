// Stand-in for firebase-storage (not served): the name some app files give FirebaseStorage;
// getInstance() returns one, so either name fits it.
package com.google.firebase.storage;

public class c_2 extends FirebaseStorage {
    c_2() {
    }
}
