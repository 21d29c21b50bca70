// Stand-in for firebase-auth (a sign-in service): the name some app files give FirebaseUser.
package com.google.firebase.auth;

public class m_2 extends FirebaseUser {
    m_2(String uid, String email) {
        super(uid, email);
    }
}
