// Stand-in for the validateGooglePlayReceipt Cloud Function (the app's server side, not here): it asks the store about
// the purchase the app sends, as the server asks Google Play, here the Play Store stand-in's account, and grants the
// signed-in user premium under roles/premium/{uid}, which the app's premium check reads, only for a bought purchase
// that the account holds; anything else is refused.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;

import java.util.Map;

import playstore.PlayStoreBilling;

final class ValidateReceiptFunction {

    private ValidateReceiptFunction() {
    }

    static Task<HttpsCallableResult> call(Object data) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null) {
            return Tasks.forException(new FirebaseFunctionsException("UNAUTHENTICATED: validateGooglePlayReceipt needs a signed-in user"));
        }
        Map<?, ?> purchase = data instanceof Map ? (Map<?, ?>) data : Map.of();
        Object token = purchase.get("purchaseToken");
        Object sku = purchase.get("sku");
        if (!(token instanceof String) || !(sku instanceof String) || !PlayStoreBilling.holds((String) token, (String) sku)) {
            return Tasks.forException(new FirebaseFunctionsException("PERMISSION_DENIED: the store holds no bought purchase of " + sku));
        }
        return FirebaseDatabase.getInstance().getReference("roles/premium/" + user.getUid()).setValue(true)
                .continueWith(task -> new HttpsCallableResult(null));
    }
}
