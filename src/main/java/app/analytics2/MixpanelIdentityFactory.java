/*
 * Provider that creates a MixpanelIdentity around a client taken from the injected client
 * provider. get() repeats both steps on each call, so every call returns a new wrapper.
 */
package app.analytics2;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import javax.inject.Provider;

public final class MixpanelIdentityFactory implements Provider {
    private final Provider clientProvider;

    public MixpanelIdentityFactory(Provider clientProvider) {
        this.clientProvider = clientProvider;
    }

    public static MixpanelIdentityFactory create(Provider clientProvider) {
        return new MixpanelIdentityFactory(clientProvider);
    }

    public static MixpanelIdentity createIdentity(MixpanelAPI mixpanel) {
        return new MixpanelIdentity(mixpanel);
    }

    @Override
    public MixpanelIdentity get() {
        return createIdentity((MixpanelAPI) this.clientProvider.get());
    }
}
