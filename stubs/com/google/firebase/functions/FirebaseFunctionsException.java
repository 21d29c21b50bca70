// Stand-in for com.google.firebase.functions.FirebaseFunctionsException (firebase-functions, not served).
package com.google.firebase.functions;

import com.google.firebase.FirebaseException;

public class FirebaseFunctionsException extends FirebaseException {
    /**
     * Here the error code is only a prefix of the message, while the library's exception gives it
     * through getCode().
     */
    FirebaseFunctionsException(String message) {
        super(message);
    }
}
