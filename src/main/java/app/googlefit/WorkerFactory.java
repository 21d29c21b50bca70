/*
 * A provider that creates a GoogleSignInHelper for the AppCompatActivity given by its provider, a
 * new helper on every get.
 */
package app.googlefit;

import androidx.appcompat.app.AppCompatActivity;

public final class WorkerFactory implements javax.inject.Provider {
    private final javax.inject.Provider contextProvider;

    public WorkerFactory(javax.inject.Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public GoogleSignInHelper get() {
        // The provided object must be an AppCompatActivity, so a plain Context fails this cast.
        return newInstance((AppCompatActivity) this.contextProvider.get());
    }

    public static WorkerFactory create(javax.inject.Provider contextProvider) {
        return new WorkerFactory(contextProvider);
    }

    public static GoogleSignInHelper newInstance(AppCompatActivity context) {
        return new GoogleSignInHelper(context);
    }
}
