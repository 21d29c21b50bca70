/*
 * Provider that asks SessionStreamBuilder for the organization stream, taking the app-state
 * Observable and the OrganizationRepository from two other providers. Each get calls
 * createSessionStream again, and that call builds a new replay(1).autoConnect chain. create and
 * provideSessionStream are static shortcuts for the same steps.
 */
package app.organization;

import io.reactivex.Observable;

import yw.b_2;

import javax.inject.Provider;

public final class SessionStreamProvider implements Provider {
    private final SessionStreamBuilder sessionStreamBuilder;

    private final Provider appStateProvider;

    private final Provider builderProvider;

    public SessionStreamProvider(SessionStreamBuilder sessionStreamBuilder, Provider appStateProvider,
            Provider builderProvider) {
        this.sessionStreamBuilder = sessionStreamBuilder;
        this.appStateProvider = appStateProvider;
        this.builderProvider = builderProvider;
    }

    public static SessionStreamProvider create(SessionStreamBuilder sessionStreamBuilder,
            Provider appStateProvider, Provider builderProvider) {
        return new SessionStreamProvider(sessionStreamBuilder, appStateProvider, builderProvider);
    }

    public static Observable provideSessionStream(SessionStreamBuilder sessionStreamBuilder,
            Observable appState, OrganizationRepository builder) {
        // The value that b_2.c returns is cast back to Observable before being handed out.
        return (Observable) b_2.c(sessionStreamBuilder.createSessionStream(appState, builder));
    }

    @Override
    public Observable get() {
        // The casts assume appStateProvider yields an Observable and builderProvider yields an
        // OrganizationRepository; any other type throws ClassCastException.
        return provideSessionStream(sessionStreamBuilder, (Observable) appStateProvider.get(), (OrganizationRepository) builderProvider.get());
    }
}
