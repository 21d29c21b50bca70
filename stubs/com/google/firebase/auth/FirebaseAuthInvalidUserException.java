// Stand-in for com.google.firebase.auth.FirebaseAuthInvalidUserException (firebase-auth, a sign-in service): no account for the email address.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidUserException extends FirebaseException {
    FirebaseAuthInvalidUserException(String message) {
        super(message);
    }
}
