// Stand-in for com.google.firebase.functions.HttpsCallableReference (firebase-functions, not served).
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class HttpsCallableReference {
    private final String name;

    HttpsCallableReference(String name) {
        this.name = name;
    }

    /** enrollProgram and validateGooglePlayReceipt run their stand-ins; any other function fails: no server answers here. */
    public Task<HttpsCallableResult> call(Object data) {
        if (name.equals("enrollProgram")) {
            return EnrollProgramFunction.call(data);
        }
        if (name.equals("validateGooglePlayReceipt")) {
            return ValidateReceiptFunction.call(data);
        }
        return Tasks.forException(new FirebaseFunctionsException("UNAVAILABLE: no functions server for " + name));
    }
}
