package startup;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/**
 * Work the application needs before its dependency graph is built: the default FirebaseApp, which
 * the injected Firebase services read.
 */
public final class StartupInitializer {
    private StartupInitializer() {
    }

    public static void init(Context context) {
        FirebaseApp.initializeApp(context);
    }
}
