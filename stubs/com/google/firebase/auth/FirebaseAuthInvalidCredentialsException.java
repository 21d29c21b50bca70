// Stand-in for com.google.firebase.auth.FirebaseAuthInvalidCredentialsException (firebase-auth, a sign-in service): a malformed email address or a wrong password.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {
    FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}
