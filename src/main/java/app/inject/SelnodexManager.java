package app.inject;

import android.content.Context;

/**
 * The app's hold on the Selnodex subscription service, whose SDK is not here: a plain stand-in that
 * keeps what the app hands it (activation, the identified user, the Firebase app-instance id) and
 * restores no purchases.
 */
public final class SelnodexManager {
    private final Context context;
    private boolean activated;
    private String userId;
    private String firebaseAppInstanceId;

    public SelnodexManager(Context context) {
        this.context = context;
    }

    public final void activate() {
        this.activated = true;
    }

    public final void identify(String userId) {
        this.userId = userId;
    }

    public final void logout() {
        this.userId = null;
    }

    public final void setFirebaseAppInstanceId(String firebaseAppInstanceId) {
        this.firebaseAppInstanceId = firebaseAppInstanceId;
    }

    public final void restorePurchases() {
    }
}
