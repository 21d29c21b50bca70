// Stand-in for Cloud Functions for Firebase (com.google.firebase:firebase-functions, not served):
// there is no functions server here, so a call fails as an unreachable server's would, except enrollProgram and
// validateGooglePlayReceipt, whose stand-ins (EnrollProgramFunction, ValidateReceiptFunction) do the server's work on
// the database and Play Store stand-ins.
package com.google.firebase.functions;

public class FirebaseFunctions {
    private static FirebaseFunctions instance;

    public static synchronized FirebaseFunctions getInstance() {
        if (instance == null) {
            instance = new FirebaseFunctions();
        }
        return instance;
    }

    public HttpsCallableReference getHttpsCallable(String name) {
        return new HttpsCallableReference(name);
    }
}
