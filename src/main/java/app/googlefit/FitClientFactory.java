package app.googlefit;

import android.content.Context;

import com.torrono.app.integrations.googlefit.GoogleFitClient;

/**
 * Every get() builds a new GoogleFitClient bound to whatever Context the provider returns.
 */
public final class FitClientFactory implements yy.a_2 {
    private final yy.a_2 contextProvider;

    public FitClientFactory(yy.a_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public GoogleFitClient get() {
        // The cast throws if the provider yields something other than a Context.
        return newInstance((Context) this.contextProvider.get());
    }

    public static FitClientFactory create(yy.a_2 contextProvider) {
        return new FitClientFactory(contextProvider);
    }

    public static GoogleFitClient newInstance(Context context) {
        return new GoogleFitClient(context);
    }
}
