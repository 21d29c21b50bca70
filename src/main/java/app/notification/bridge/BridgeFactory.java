/*
 * Injection provider that builds an EveningNotificationHelper from a Context and an
 * EveningNotifier, each taken from its own provider. The static create and newInstance build the
 * factory and the helper without going through get.
 */
package app.notification.bridge;

import android.content.Context;

import app.notification.reflect.EveningNotifier;

public final class BridgeFactory implements javax.inject.Provider {
    private final javax.inject.Provider contextProvider;
    private final javax.inject.Provider gatewayProvider;

    public BridgeFactory(javax.inject.Provider contextProvider, javax.inject.Provider gatewayProvider) {
        this.contextProvider = contextProvider;
        this.gatewayProvider = gatewayProvider;
    }

    public static BridgeFactory create(javax.inject.Provider contextProvider, javax.inject.Provider gatewayProvider) {
        return new BridgeFactory(contextProvider, gatewayProvider);
    }

    public static EveningNotificationHelper newInstance(Context context, EveningNotifier eveningNotifier) {
        return new EveningNotificationHelper(context, eveningNotifier);
    }

    @Override
    public EveningNotificationHelper get() {
        // Both providers are read on every call, so each get returns a new helper. A provider that
        // yields the wrong type fails its cast with ClassCastException.
        return newInstance((Context) this.contextProvider.get(), (EveningNotifier) this.gatewayProvider.get());
    }
}
