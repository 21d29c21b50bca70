// Stand-in for com.google.firebase.auth.FirebaseAuthUserCollisionException (firebase-auth, a sign-in service): an account for the email address already exists.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthUserCollisionException extends FirebaseException {
    FirebaseAuthUserCollisionException(String message) {
        super(message);
    }
}
