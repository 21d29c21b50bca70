/*
 * Injection provider that builds a MixpanelEventTracker from a client provider. Each get() asks
 * the client provider again and wraps the result in a new tracker.
 */
package app.analytics2;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import javax.inject.Provider;

public final class MixpanelEventTrackerFactory implements Provider {
    private final Provider clientProvider;

    public MixpanelEventTrackerFactory(Provider clientProvider) {
        this.clientProvider = clientProvider;
    }

    public static MixpanelEventTrackerFactory create(Provider clientProvider) {
        return new MixpanelEventTrackerFactory(clientProvider);
    }

    public static MixpanelEventTracker createTracker(MixpanelAPI client) {
        return new MixpanelEventTracker(client);
    }

    @Override
    public MixpanelEventTracker get() {
        // Whether trackers share one client depends on the injected provider, not on this class.
        return createTracker((MixpanelAPI) this.clientProvider.get());
    }
}
