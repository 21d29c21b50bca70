/*
 * Provider that builds the Mixpanel client by fetching the Application from its provider and
 * calling AnalyticsModule.provideMixpanel. The static helper lets generated code call the module
 * directly.
 */
package app.analytics2;

import android.app.Application;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MixpanelFactory implements Provider {
    private final Provider applicationProvider;
    private final AnalyticsModule module;

    public MixpanelFactory(AnalyticsModule analyticsModule, Provider provider) {
        this.module = analyticsModule;
        this.applicationProvider = provider;
    }

    public static MixpanelFactory create(AnalyticsModule analyticsModule, Provider provider) {
        return new MixpanelFactory(analyticsModule, provider);
    }

    public static MixpanelAPI provideMixpanel(AnalyticsModule analyticsModule, Application application) {
        // Dagger's checkNotNullFromProvides throws if the module returns null, so callers of get()
        // never receive a null client.
        return (MixpanelAPI) Preconditions.checkNotNullFromProvides(analyticsModule.provideMixpanel(application));
    }

    @Override
    public MixpanelAPI get() {
        return provideMixpanel(this.module, (Application) this.applicationProvider.get());
    }
}
