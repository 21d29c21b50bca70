// Stand-in for com.google.firebase.auth.FirebaseAuthWeakPasswordException (firebase-auth, a sign-in service): a password too short for a new account.
package com.google.firebase.auth;

public class FirebaseAuthWeakPasswordException extends FirebaseAuthInvalidCredentialsException {
    FirebaseAuthWeakPasswordException(String message) {
        super(message);
    }
}
