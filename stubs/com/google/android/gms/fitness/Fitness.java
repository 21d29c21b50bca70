// Stand-in for com.google.android.gms.fitness.Fitness (play-services-fitness is not served; Google Fit is a service on
// the device): hands out the history client over this process's in-memory step history.
package com.google.android.gms.fitness;

import android.content.Context;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class Fitness {
    private Fitness() {
    }

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        return new HistoryClient();
    }
}
