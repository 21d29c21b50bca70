/*
 * Supplies the application Context from ApplicationModule.getContext(), passed through
 * Preconditions.c, through the Provider interface.
 */
package app.di;

import android.content.Context;
import yw.Preconditions;
import javax.inject.Provider;

public final class ContextFactory implements Provider<Context> {
    private final ApplicationModule module;

    public ContextFactory(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }

    public static Context provideContext(ApplicationModule applicationModule) {
        return (Context) Preconditions.c(applicationModule.getContext());
    }

    public static ContextFactory create(ApplicationModule applicationModule) {
        return new ContextFactory(applicationModule);
    }

    @Override // yy.Provider
    public Context get() {
        // Each get() calls getContext() again, which re-applies the saved locale wrapping, so
        // callers should not expect the same Context object twice.
        return provideContext(this.module);
    }
}
