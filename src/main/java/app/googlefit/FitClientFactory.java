/*
 * A provider that creates a new GoogleFitClient around the Android Context from its context
 * provider, once per get call.
 */
package app.googlefit;

import android.content.Context;

import com.torrono.app.integrations.googlefit.GoogleFitClient;

public final class FitClientFactory implements javax.inject.Provider {
    private final javax.inject.Provider contextProvider;

    public FitClientFactory(javax.inject.Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public GoogleFitClient get() {
        // The provider must supply a Context, and any other object fails this cast at runtime.
        return newInstance((Context) this.contextProvider.get());
    }

    public static FitClientFactory create(javax.inject.Provider contextProvider) {
        return new FitClientFactory(contextProvider);
    }

    public static GoogleFitClient newInstance(Context context) {
        return new GoogleFitClient(context);
    }
}
